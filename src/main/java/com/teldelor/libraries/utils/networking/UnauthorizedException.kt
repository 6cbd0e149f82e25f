package com.teldelor.libraries.utils.networking

/**
 * The server refused the user's credentials (HTTP 401) or the account no longer exists. Not an
 * IOException, so callers catching IOException first still see it separately.
 */
class UnauthorizedException(message: String?) : Exception(message)
