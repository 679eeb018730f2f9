/*
 * Upload result extending BaseResponse; Gson fills photoId from the "photoId" JSON field.
 */
package com.beldevel.account.photo.models

import api.BaseResponse
import com.google.gson.annotations.SerializedName

internal class UploadPhotoResponse(

    @SerializedName("photoId")
    val photoId: String
) : BaseResponse()
