package topics

/** The tags picked for the home's topics, in the order picked. */
data class TagSelection(val items: List<Tag>) {
    data class Tag(val name: String)
}
