package selritia.container

/** The box one line of a live blog post is drawn in. */
interface PostLineContainerScope
