package ft

import com.sylavel.api.config.model.Section
import com.sylavel.commonapi.model.location.Location
import java.io.Serializable

/**
 * How an index screen finds its content: each route carries the section it was opened for, and
 * info() gives that section's slug and domain to the loader. Serializable so it can travel in an
 * IndexFragmentArgument.
 */
sealed class RouteTypes : Serializable {
    abstract fun info(): Section

    data class SectionRoute(val section: Section) : RouteTypes() {
        override fun info(): Section = section
    }

    data class StandardRoute(val section: Section) : RouteTypes() {
        override fun info(): Section = section
    }

    data class AuthorRoute(val section: Section) : RouteTypes() {
        override fun info(): Section = section
    }

    data class SlugRoute(val section: Section) : RouteTypes() {
        override fun info(): Section = section
    }

    /** The reader's local area: the my-local section and the place the reader chose, if any. */
    data class MyLocalRoute @JvmOverloads constructor(val section: Section, val location: Location = Location()) : RouteTypes() {
        override fun info(): Section = section

        fun location(): Location = location
    }
}
