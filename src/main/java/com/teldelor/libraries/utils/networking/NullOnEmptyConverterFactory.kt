package com.teldelor.libraries.utils.networking

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class NullOnEmptyConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Delegates to the converter registered after this one, so this factory must be added
        // first.
        val converter: Converter<ResponseBody, Any> = retrofit.nextResponseBodyConverter<Any>(this, type, annotations)
        // A zero length yields null instead of a parse error; an unknown length (-1) is passed
        // to the delegate.
        return Converter { body ->
            if (body.contentLength() == 0L) null
            else converter.convert(body)
        }
    }
}
