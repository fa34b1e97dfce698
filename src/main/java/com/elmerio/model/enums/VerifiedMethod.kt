/*
 * Lower-case names match the API's phone and email strings exactly.
 */
package com.elmerio.model.enums

/**
 * Which contact a registration was verified by; the name is the verified_by value.
 */
enum class VerifiedMethod {
    phone,
    email
}
