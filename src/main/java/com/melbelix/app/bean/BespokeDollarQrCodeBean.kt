package com.melbelix.app.bean

/**
 * Payload of the bespoke-dollar payment QR code (BespokeDollarQrCodeDialog), sent as Gson JSON:
 * the claim's encrypted id and the mall's region code.
 */
data class BespokeDollarQrCodeBean(
    val accountId: String,
    val region: String,
)
