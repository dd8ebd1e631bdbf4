package id.co.brasaren.base.network.interceptors

import id.co.brasaren.base.network.objects.Tag
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

/**
 * Copies the RequestTag of a service method's @Tag onto the request, so that later steps (for
 * example TokenAuthenticator) can read it with request.tag().
 */
class TagInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val tag = request.tag(Invocation::class.java)?.method()?.getAnnotation(Tag::class.java)
            ?: return chain.proceed(request)
        return chain.proceed(request.newBuilder().tag(tag.value).build())
    }
}
