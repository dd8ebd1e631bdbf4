package id.co.brasaren.base.android.objects

/** Empty data response */
class Empty
