package com.teldelor.libraries.utils.networking

/**
 * The "errors" object of an API error response.
 */
class ServerError
