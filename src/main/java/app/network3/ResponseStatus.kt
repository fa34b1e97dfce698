/*
 * Lists the stages of a request; for example, status 3 reads as LOADING and 4 as FINISH_LOADING.
 */
package app.network3

/**
 * The stage of a request that a Resource reports. The requests build it from an int, 1 to 4 in
 * this order (ordinal + 1): SUCCESS, ERROR, LOADING, FINISH_LOADING.
 */
enum class ResponseStatus {
    SUCCESS,
    ERROR,
    LOADING,
    FINISH_LOADING
}
