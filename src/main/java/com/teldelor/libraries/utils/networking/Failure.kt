package com.teldelor.libraries.utils.networking

/**
 * Base of the failures an error Result carries.
 */
abstract class Failure
