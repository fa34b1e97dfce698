/*
 * Gives each request outcome an Int code; the last two use negative values.
 */
package app.network

enum class ResponseCode constructor(val code: Int){
    Success(200),
    UnSuccess(400),
    NetworkFail(599),
    BodyResponseNull(-1),
    FailParseJSON(-2)

}
