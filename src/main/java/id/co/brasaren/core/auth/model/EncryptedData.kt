/*
 * Carries a ciphertext together with the initialization vector it was produced with, and overrides
 * the data-class members so that two instances holding equal bytes count as equal.
 */
package id.co.brasaren.core.auth.model

// Arrays are compared and hashed by content, not by reference.
data class EncryptedData(val ciphertext: ByteArray, val initializationVector: ByteArray) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so null and objects of any other class are never
        // equal.
        if (javaClass != other?.javaClass) return false

        val that = other as EncryptedData
        if (!ciphertext.contentEquals(that.ciphertext)) return false
        if (!initializationVector.contentEquals(that.initializationVector)) return false
        return true
    }
    override fun hashCode(): Int {
        var result = ciphertext.contentHashCode()
        // Combines both array hashes so that equal instances always hash alike.
        result = 31 * result + initializationVector.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "EncryptedData(ciphertext=${ciphertext.contentToString()}, initializationVector=${initializationVector.contentToString()})"
    }
}
