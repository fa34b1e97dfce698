package app.network3

data class Resource<out T>(
    @JvmField val status: ResponseStatus,
    @JvmField val data: T?,
    @JvmField val message: String?,
    @JvmField val reqId: Int
) {
    /** The same as [reqId], under the names some observers read. */
    @JvmField val requestType: Int = reqId
    @JvmField val requestCode: Int = reqId
    @JvmField val requestId: Int = reqId

    constructor(status: ResponseStatus, data: T?, reqId: Int): this(status, data, null, reqId)
    /**
     * The request classes' form: status is the ResponseStatus number, counted from 1 (1 = SUCCESS,
     * 3 = LOADING, 4 = FINISH_LOADING). The form above leaves message null.
     */
    constructor(status: Int, data: T?, reqId: Int): this(ResponseStatus.values()[status - 1], data, null, reqId)
}
