/*
 * Outcomes TokenResponseCallback reports, one per success or failure point.
 */
package app.tokens

enum class SendTokenResult {
    Success,
    UnSuccess,
    NetworkFail,
    FailSendToken,
    BodyResponseNull,
    FailParseJSON
}
