/*
 * Ties the generic Starter to ALegal through its class token.
 */
package brasaren.co.id.navigation.learn

import brasaren.co.id.pages.legal.ALegal

import id.co.brasaren.base.navigation.Starter

class LegalStarter : Starter<ALegal>() {
    override fun getClassToken(): Class<ALegal> {
        return ALegal::class.java
    }
}
