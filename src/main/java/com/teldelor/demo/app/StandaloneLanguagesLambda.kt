package com.teldelor.demo.app

/**
 *  Returns the languages that have a standalone case form.
 */
internal object StandaloneLanguagesLambda: () -> HashSet<String>
{
    /**
     * Each call returns a new set, so callers may change it without affecting others.
     */
    override fun invoke(): HashSet<String>
    {
        return hashSetOf("ru", "ua")
    }
}
