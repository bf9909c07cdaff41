/*
 * Describes a login error event as eleven required strings, including the API URL, method, request
 * and response text, with no nullable fields and no defaults.
 */
package com.melbelix.baselib.bean

data class LoginErrorReq(
        var eventId:String
        ,var dateTime:String
        ,var memberID:String
        ,var type:String
        ,var subType:String
        ,var priority:String
        ,var apiURL:String
        ,var method:String
        ,var request:String
        ,var response:String
        ,var sourceSystem:String
    )
