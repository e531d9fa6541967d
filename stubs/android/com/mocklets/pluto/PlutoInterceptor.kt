// Stand-in for Pluto's debug PlutoInterceptor (not served here): an OkHttp interceptor that passes the call on.
package com.mocklets.pluto

import okhttp3.Interceptor
import okhttp3.Response

class PlutoInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
