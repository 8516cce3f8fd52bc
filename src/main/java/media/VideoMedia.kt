package media

/** The view holders' names for what a player is given to play. */
typealias VideoMedia = models.VideoMedia

typealias PlayerMedia = models.VideoMedia
