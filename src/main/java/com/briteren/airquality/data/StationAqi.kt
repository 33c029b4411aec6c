package com.briteren.airquality.data

/**
 * One monitoring station of RealtimeAqi.stations; nothing reads its fields.
 */
class StationAqi
