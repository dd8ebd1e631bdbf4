/*
 * Collects Retrofit converter factories in one shared mutable list; additions append in call order
 * and duplicates are kept.
 */
package id.co.brasaren.base.network.objects

import retrofit2.Converter

object ConverterFactories {
    val factories: ArrayList<Converter.Factory> = arrayListOf()

    fun addFactory(factory: Converter.Factory) = factories.add(factory)
    fun addFactories(factories: List<Converter.Factory>) = this.factories.addAll(factories)
}
