/*
 * Lets Gson parse the section-order config into BaseResponseExperiment holding List<String>.
 */
package sen.com.discovery.fragments.tabStock

import com.google.gson.reflect.TypeToken

import id.co.brasaren.base.config.model.BaseResponseExperiment

class StockSectionOrderTypeToken: TypeToken<BaseResponseExperiment<List<String>>>()
