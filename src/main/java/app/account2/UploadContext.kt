package app.account2

/** The photo-upload service that [UploadPhotoDependencies] carries; nothing calls it yet, so it declares no endpoint. */
interface UploadContext
