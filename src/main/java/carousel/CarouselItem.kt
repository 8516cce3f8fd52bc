package carousel

import com.sylavel.api.article.models.FeaturedCarouselData
import com.sylavel.handset.viewmodel.SectionData

/** One featured carousel from the app config: its settings and its route's stories by section. */
data class CarouselItem(val data: FeaturedCarouselData?, val sections: List<SectionData>)
