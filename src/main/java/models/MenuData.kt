package models

/**
 * One entry of the explore menu: its icon, its title, its id (a NavItem id saying what a tap
 * opens) and what it opens (a Section for section, web and browser entries).
 */
data class MenuData(
    val iconRes: Int,
    val title: String?,
    val id: String?,
    val data: Any?
) {
    companion object {
        @JvmField
        val `$stable` = 8
    }
}
