/*
 * Lower-case names make sms and voice the exact request strings.
 */
package com.elmerio.model.enums

/**
 * How a verification code is sent again; the name is the resend_by value.
 */
enum class ResendCodeType {
    sms,
    voice
}
