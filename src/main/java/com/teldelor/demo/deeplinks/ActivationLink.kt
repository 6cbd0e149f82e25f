package com.teldelor.demo.deeplinks

/**
 * A link whose token the server turns into an account session (POST api/link).
 */
interface ActivationLink {
    var token: String?
    val typeActivation: ActivationType
    var activationInfo: DeepLinkActivationInfo?
}

/**
 * The "type" sent with the token to api/link.
 */
enum class ActivationType(val typeName: String) {
    Activate("activate")
}
