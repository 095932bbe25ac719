package model

import android.graphics.drawable.Drawable

/** One item of a menu resource, as the "more" popup shows it. */
data class MenuItemData(val id: Int, val title: String, val icon: Drawable?)
