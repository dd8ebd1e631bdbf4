/*
 * Holds a mutable list of instruction strings that starts empty and can be replaced.
 */
package id.co.brasaren.core.engagement.repository.model

import java.util.ArrayList

class ChallengeInstructions {
    var instructions = ArrayList<String>()
}
