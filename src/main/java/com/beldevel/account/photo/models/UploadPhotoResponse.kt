package com.beldevel.account.photo.models

import models.BaseResponse
import serialization.JsonKey

/**
 * photoId is read from the JSON key of the same name.
 */
internal class UploadPhotoResponse(

    @field:JsonKey("photoId")
    val photoId: String
) : BaseResponse()
