/*
 * Builds the argument string that opens a vertical video player from a tapped story in a section.
 * buildCarouselJson finds the first carousel holding the story and keeps only the stories whose
 * primary video has a non-blank origin id. It maps each of those through toVerticalVideo and
 * records where the tapped story sits among them. The result is serialized with Gson and passed
 * through UrlResolver.normalize.
 */
package com.sylavel.handset.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import carousel.SectionCarousal;

import com.sylavel.api.config.ConfigManager;
import com.sylavel.api.content.model.ContentType;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.api.content.model.Video;
import com.sylavel.handset.config.AppConfig;
import com.sylavel.videos.ui.models.VerticalVideo;
import com.sylavel.videos.ui.models.VideoArguments;
import com.sylavel.videos.util.GsonProvider;
import com.sylavel.videos.util.UrlResolver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SectionFragmentViewModel extends ViewModel {
   private final Application application;
   private final UrlResolver stringEncoderDecoder;
   private final AppConfig appConfig;

   public SectionFragmentViewModel(Application app, UrlResolver stringEncoderDecoder) {
      this.application = app;
      this.stringEncoderDecoder = stringEncoderDecoder;
      Object config = ConfigManager.getInstance(app).get(AppConfig.class);
      // Null when the config entry is missing or is of another type.
      this.appConfig = config instanceof AppConfig ? (AppConfig)config : null;
   }

   /**
    * Copies story fields into a VerticalVideo, turning each missing value into an empty string.
    * The id comes from the primary video's origin id, and the remaining constructor arguments are
    * left null.
    */
   private final VerticalVideo toVerticalVideo(NewsStory story) {
      Video primaryVideo = story.getPrimaryVideo();
      String originId = primaryVideo != null ? primaryVideo.getOriginId() : null;
      String id = originId == null ? "" : originId;
      String storyTitle = story.getTitle();
      String title = storyTitle == null ? "" : storyTitle;
      String storyStandFirst = story.getStandFirst();
      String standFirst = storyStandFirst == null ? "" : storyStandFirst;
      String storyLink = story.getLink();
      String link = storyLink == null ? "" : storyLink;
      String storyOriginalSource = story.getOriginalSource();
      String original_source = storyOriginalSource == null ? "" : storyOriginalSource;
      String storyCreditedSource = story.getCredited_source();
      String credited_source = storyCreditedSource == null ? "" : storyCreditedSource;
      ContentType storyContentType = story.getContentType();
      String contentType;
      // The content type text is ContentType.toString(), or empty when the story has none.
      if (storyContentType == null || (contentType = storyContentType.toString()) == null) {
         contentType = "";
      }

      Video video = story.getPrimaryVideo();
      String videoTypes = video != null ? video.getVideoTypes() : null;
      String video_types = videoTypes == null ? "" : videoTypes;
      String storyKeywords = story.getKeywords();
      String keywords = storyKeywords == null ? "" : storyKeywords;
      return new VerticalVideo(id, title, standFirst, link, original_source, credited_source, contentType, video_types, keywords, null, null, null, null, null, null, null, null, null, null, null);
   }

   /**
    * Returns null when no carousel in allVideoDataInCarousal contains selectedVideoItem.
    */
   public final String buildCarouselJson(NewsStory selectedVideoItem, List allVideoDataInCarousal) {
      ArrayList matchingCarousels = new ArrayList<>();
      for (Object carousel : allVideoDataInCarousal) {
         List items = ((SectionCarousal)carousel).getItems();
         for (Object story : items) {
            // Matching uses areEqual, so equals decides: a different object equal to the story
            // also counts. The break stops scanning a carousel at its first hit.
            if (Intrinsics.areEqual(story, selectedVideoItem)) {
               matchingCarousels.add(carousel);
               break;
            }
         }
      }

      if (!matchingCarousels.isEmpty()) {
         // Only the first matching carousel is used when the story appears in several.
         List allVideos = ((SectionCarousal)CollectionsKt.first(matchingCarousels)).getItems();
         ArrayList playableStories = new ArrayList<>();
         for (Object item : allVideos) {
            // Each item is cast to NewsStory, so every item in the carousel must be one.
            Video primaryVideo = ((NewsStory)item).getPrimaryVideo();
            String originId = primaryVideo != null ? primaryVideo.getOriginId() : null;
            // Stories without a primary video or with a blank origin id are dropped, so the player
            // list holds only stories that have a video id.
            if (originId != null && !StringsKt.isBlank(originId)) {
               playableStories.add(item);
            }
         }

         int index = playableStories.indexOf(selectedVideoItem);
         // If the tapped story was itself dropped, the index falls back to 0. Example: items A (no
         // video), B and C with C tapped give the list B, C and index 1; tapping A gives index 0,
         // which opens B.
         if (index == -1) {
            index = 0;
         }

         // Presized to the size of playableStories.
         ArrayList videos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(playableStories, 10));
         Iterator iterator = playableStories.iterator();
         while (iterator.hasNext()) {
            videos.add(this.toVerticalVideo((NewsStory)iterator.next()));
         }

         // The index is the selected story's position in the filtered list, matching the videos
         // list.
         VideoArguments videoArguments = new VideoArguments(index, videos, true);
         UrlResolver encoder = this.stringEncoderDecoder;
         // The arguments are serialized with the shared GsonProvider, then passed through
         // UrlResolver.normalize before being returned.
         String json = GsonProvider.INSTANCE.getGson().toJson(videoArguments);
         return encoder.normalize(json);
      }

      return null;
   }
}
