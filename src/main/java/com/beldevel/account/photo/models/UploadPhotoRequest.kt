/*
 * Holds the OkHttp request body with the image to send for upload.
 */
package com.beldevel.account.photo.models

import okhttp3.RequestBody as UploadBody

internal class UploadPhotoRequest(val image: UploadBody)
