/*
 * Turns a list of VAST creatives and a start time into AdContent. apply casts its two arguments
 * and calls parse. parse picks the linear creative and converts its duration from microseconds to
 * milliseconds. It places the creative at the start time and caps the end at maxDuration. If a
 * linear creative exists, companions with a static resource are built with the linear creative's
 * start, end and skip offset. Tracking elements become a Multimap keyed by TrackingEvent, click
 * elements become a ClickInfo, and both creative sets go to AdBuilder.create.
 */
package ads;

import tracking.TrackingFactory;

import com.brightcove.iabparser.vast.BaseClick;
import com.brightcove.iabparser.vast.ClickTracking;
import com.brightcove.iabparser.vast.Companion;
import com.brightcove.iabparser.vast.CompanionAds;
import com.brightcove.iabparser.vast.CompanionClickTracking;
import com.brightcove.iabparser.vast.Creative;
import com.brightcove.iabparser.vast.CustomClick;
import com.brightcove.iabparser.vast.Linear;
import com.brightcove.iabparser.vast.Tracking;
import com.brightcove.iabparser.vast.VideoClicks;
import com.brightcove.player.util.collection.Multimap;
import com.brightcove.player.util.functional.Function2;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Builds the content of an ad from a list of VAST creatives.
 */
class AdParser implements Function2 {

  /**
   * Upper bound for a linear creative's end time, in the same millisecond scale as the start time
   * passed to parse.
   */
  private final long maxDuration;

  /**
   * Creates the parser.
   * @param maxDuration the max duration of the stream.
   */
  AdParser(final long maxDuration) {
    this.maxDuration = maxDuration;
  }

  /**
   * Every creative is visited, so if several COMPANION_ADS creatives exist the last one is used;
   * null when there are none.
   */
  private CompanionAds findCompanionAds(final List creatives) {
    CompanionAds companionAds = null;

    Iterator<Creative> iterator = creatives.iterator();
    while (iterator.hasNext()) {
      Creative aux = iterator.next();
      if (aux.getType() == Creative.Type.COMPANION_ADS) {
        companionAds = aux.getCompanionAds();
      }
    }
    return companionAds;
  }

  /**
   * As with companions, the last LINEAR creative in the list wins; null when there is none.
   */
  private Linear findLinear(final List creatives) {
    Linear linear = null;

    Iterator<Creative> iterator = creatives.iterator();
    while (iterator.hasNext()) {
      Creative aux = iterator.next();
      if (aux.getType() == Creative.Type.LINEAR) {
        linear = aux.getLinear();
      }
    }

    return linear;
  }

  private Click createClick(final Click.ClickType clickType, final BaseClick baseClick) {
    String id = baseClick.getId();
    URI uri = baseClick.getTextAsUri();

    return new DefaultClick(clickType, id, uri);
  }

  /**
   * Only called for companions whose static resource is non-null, because the resource URI is read
   * without a null check.
   */
  private Creative2 createCompanionCreative(final Companion companion,
                                                  final long skipOffset, final long startTime, final long endTime) {

    return CreativeFactory.createCompanion(startTime, endTime, skipOffset,
            companion.getStaticResource().getTextAsUri(),
            createTrackingEvents(companion.getTrackingEvents()),
            createCompanionClickInfo(companion), companion);
  }

  /**
   * A null or empty companion list yields an immutable empty list, and companions without a static
   * resource are skipped. Every companion copies the base creative's start, end and skip offset.
   */
  private List createCompanionCreatives(final CompanionAds companions, final Creative2 baseCreative) {
    List<Companion> aux = companions.getCompanionList();

    final List ret;
    if (aux == null || aux.isEmpty()) {
      ret = Collections.emptyList();
    } else {
      ret = new ArrayList();
      Iterator<Companion> iterator = aux.iterator();
      while (iterator.hasNext()) {
        final Companion next = iterator.next();
        if (next.getStaticResource() != null) {
          ret.add(
                  createCompanionCreative(next, baseCreative.getSkipOffset(),
                          baseCreative.getStartTime(), baseCreative.getEndTime()));
        }
      }
    }

    return ret;
  }

  /**
   * Without a click-through URI the companion gets no ClickInfo at all, and its click trackings
   * are ignored. The click-through Click has a null id. The tracking list is iterated directly, so
   * it must not be null; null entries inside it are skipped.
   */
  private ClickInfo createCompanionClickInfo(Companion companion) {
    final ClickInfo retInfo;
    URI uri = companion.getCompanionClickThroughAsUri();
    if (uri != null) {
      final Click clickThrough =
              new DefaultClick(Click.ClickType.CLICK_THROUGH, null, uri);
      final List clickTrackings = new ArrayList();
      List<CompanionClickTracking> aux = companion.getCompanionClickTrackingList();
      Iterator<CompanionClickTracking> it2 = aux.iterator();
      while (it2.hasNext()) {
        CompanionClickTracking aux2 = it2.next();
        if (aux2 != null) {
          clickTrackings.add(createClick(Click.ClickType.CLICK_TRACKING, aux2));
        }
      }
      retInfo = ClickInfo.create(clickThrough, clickTrackings);
    } else {
      retInfo = null;
    }

    return retInfo;
  }

  /**
   * Duration is converted from microseconds with integer division. For example, 30,500,000 µs
   * gives 30,500 ms; with startTime 10,000 the target end is 40,500. If maxDuration is 35,000, the
   * end is clamped to 35,000, so getDuration reports 25,000.
   */
  private Creative2 createLinearCreative(final Linear linear, long startTime) {
    long duration = linear.getDurationUs() / 1000;

    final long skipOffset = linear.getSkipoffsetAsPosition();
    final ClickInfo clickInfo = createClickInfo(linear.getVideoClicks());

    final long absStartTime = startTime;
    final long targetEndTime = duration + startTime;
    final long absEndTime;
    if (targetEndTime > maxDuration) {
      absEndTime = maxDuration;
    } else {
      absEndTime = targetEndTime;
    }

    return CreativeFactory.createLinear(absStartTime, absEndTime, skipOffset,
            createTrackingEvents(linear.getTrackingEvents()), clickInfo, linear);
  }

  /**
   * Tracking entries without a URI are dropped, including UNSUPPORTED ones that have a URI, which
   * are kept under UNSUPPORTED. PROGRESS entries also need an offset other than -1, converted from
   * microseconds to milliseconds, e.g. 5,000,000 µs becomes 5,000 ms.
   */
  private Multimap createTrackingEvents(final List l) {
    Multimap evts = new Multimap();
    Iterator<Tracking> iterator = l.iterator();
    while (iterator.hasNext()) {
      Tracking evt = iterator.next();
      TrackingEvent type = toTrackingEvent(evt.getEventAsEnum());

      /*
       * What if we have a tracking event without a url? Makes no sense to keep this tracking.
       */
      if (evt.getTextAsUri() != null) {
        if (type == TrackingEvent.PROGRESS) {
          if (evt.getOffsetUs() != -1L) {
            evts.put(type, TrackingFactory
                    .createProgress(evt.getTextAsUri(),
                            evt.getOffsetUs() / 1000, evt));
          }
        } else {
          evts.put(type, TrackingFactory.create(evt.getTextAsUri(), evt));
        }
      }
    }

    return evts;
  }

  /**
   * Maps each parser event type to the TrackingEvent of the same name; any constant not listed
   * falls back to UNSUPPORTED.
   */
  private TrackingEvent toTrackingEvent(final Tracking.Type eventAsEnum) {
    final TrackingEvent ret;
    switch (eventAsEnum) {
      case UNSUPPORTED:
        ret = TrackingEvent.UNSUPPORTED;
        break;
      case CREATIVE_VIEW:
        ret = TrackingEvent.CREATIVE_VIEW;
        break;
      case START:
        ret = TrackingEvent.START;
        break;
      case FIRST_QUARTILE:
        ret = TrackingEvent.FIRST_QUARTILE;
        break;
      case MIDPOINT:
        ret = TrackingEvent.MIDPOINT;
        break;
      case THIRD_QUARTILE:
        ret = TrackingEvent.THIRD_QUARTILE;
        break;
      case COMPLETE:
        ret = TrackingEvent.COMPLETE;
        break;
      case PROGRESS:
        ret = TrackingEvent.PROGRESS;
        break;
      case PAUSE:
        ret = TrackingEvent.PAUSE;
        break;
      case RESUME:
        ret = TrackingEvent.RESUME;
        break;
      case SKIP:
        ret = TrackingEvent.SKIP;
        break;
      case FULLSCREEN:
        ret = TrackingEvent.FULLSCREEN;
        break;
      case EXIT_FULLSCREEN:
        ret = TrackingEvent.EXIT_FULLSCREEN;
        break;
      default:
        // any other type is unsupported
        ret = TrackingEvent.UNSUPPORTED;
        break;
    }

    return ret;
  }

  /**
   * A click-through is required: without one the result is null and tracking or custom clicks are
   * discarded. Both lists are iterated directly, so they must not be null, and null entries are
   * skipped.
   */
  private ClickInfo createClickInfo(final VideoClicks videoClicks) {
    final ClickInfo ret;
    if (videoClicks != null && videoClicks.getClickThrough() != null) {
      Click clickThrough =
              createClick(Click.ClickType.CLICK_THROUGH, videoClicks.getClickThrough());

      final List clickTrackings = new ArrayList();

      List<ClickTracking> aux = videoClicks.getClickTrackingList();
      Iterator<ClickTracking> it2 = aux.iterator();
      while (it2.hasNext()) {
        ClickTracking aux2 = it2.next();
        if (aux2 != null) {
          clickTrackings.add(createClick(Click.ClickType.CLICK_TRACKING, aux2));
        }
      }

      final List customClickList = new ArrayList();

      List<CustomClick> custom = videoClicks.getCustomClick();
      Iterator<CustomClick> it3 = custom.iterator();
      while (it3.hasNext()) {
        CustomClick aux3 = it3.next();
        if (aux3 != null) {
          customClickList.add(createClick(Click.ClickType.CUSTOM_CLICK, aux3));
        }
      }

      ret = ClickInfo.create(clickThrough, clickTrackings, customClickList);
    } else {
      ret = null;
    }
    return ret;
  }

  /**
   * Without a linear creative the base is EMPTY_CREATIVE and companions are never searched, so
   * companion-only creatives produce no companions. With a linear creative, startTime is unboxed,
   * so a null Long throws NullPointerException.
   */
  public AdContent parse(final List creatives, final Long startTime) {
    Linear linear = findLinear(creatives);
    Creative2 baseCreative = null;
    if (linear == null) {
      baseCreative = Creative2.EMPTY_CREATIVE;
    } else {
      baseCreative = createLinearCreative(linear, startTime);
    }

    List companionCreatives = Collections.emptyList();
    if (baseCreative != Creative2.EMPTY_CREATIVE) {
      CompanionAds companionAds = findCompanionAds(creatives);
      if (companionAds != null) {
        companionCreatives = createCompanionCreatives(companionAds, baseCreative);
      }
    }

    return AdBuilder.create(baseCreative, companionCreatives);
  }

  /**
   * arg0 must be the creative List and arg1 the Long start time; other types fail the casts.
   */
  @Override
  public Object apply(final Object arg0, final Object arg1) {
    return parse((List) arg0, (Long) arg1);
  }
}
