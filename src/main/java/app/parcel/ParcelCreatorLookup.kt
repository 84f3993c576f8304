/*
 * Finds a Parcelable type's Parcelable.Creator through a reified type parameter, so callers need
 * not name the class.
 */
package app.parcel

import android.os.Parcelable

// Reads the static CREATOR field of T reflectively.
@Suppress("UNCHECKED_CAST")
@Throws(IllegalAccessException::class, NoSuchFieldException::class)
inline fun <reified T> findCreator(): Parcelable.Creator<T> where T : Parcelable {
    // Passing null works because CREATOR is static; a null or non-Creator value becomes
    // IllegalArgumentException.
    return T::class.java.getDeclaredField("CREATOR")
        .get(null) as? Parcelable.Creator<T>
        ?: throw IllegalArgumentException(
            "Could not access CREATOR field in class ${T::class.simpleName}"
        )
}
