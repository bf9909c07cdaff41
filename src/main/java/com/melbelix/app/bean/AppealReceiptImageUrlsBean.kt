package com.melbelix.app.bean

/** The receipt image URLs of an appeal; the appeal form creates it empty. */
class AppealReceiptImageUrlsBean
