/*
 * Named TypeToken that gives Gson the system parameter response type for getDefaultDTMultiplier.
 */
package id.co.brasaren.core.odt.repository.source.local

import com.google.gson.reflect.TypeToken
import id.co.brasaren.core.odt.repository.model.response.CoreODTSystemParamResponse

class CoreODTSystemParamTypeToken : TypeToken<CoreODTSystemParamResponse>()
