package app.network3

data class Resource<out T>(
    val status: ResponseStatus,
    val data: T?,
    val message: String?,
    val reqId: Int
) {
    constructor(status: ResponseStatus, data: T?, reqId: Int): this(status, data, null, reqId)
    /**
     * This short form always sets status to ERROR. The form above leaves message null.
     */
    constructor(data: T?, message: String?, reqId: Int): this(ResponseStatus.ERROR, data, message, reqId)
}
