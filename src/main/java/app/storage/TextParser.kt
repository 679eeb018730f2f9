package app.storage

import android.content.SharedPreferences

/** The preferences where the YouTube presenter keeps each video's playback position. */
class TextParser(val sharedPreferences: SharedPreferences)
