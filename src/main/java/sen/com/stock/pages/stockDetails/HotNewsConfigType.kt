/*
 * Keeps the generic type BaseResponseConfig<String> available at runtime so config data can be
 * parsed with its type argument.
 */
package sen.com.stock.pages.stockDetails

import com.google.gson.reflect.TypeToken

import id.co.brasaren.base.config.model.BaseResponseConfig

internal class HotNewsConfigType: TypeToken<BaseResponseConfig<String>>()
