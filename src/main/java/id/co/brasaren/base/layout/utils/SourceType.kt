/*
 * Names the two image sources: camera capture or gallery pick.
 */
package id.co.brasaren.base.layout.utils

enum class SourceType { CAMERA, GALLERY }
