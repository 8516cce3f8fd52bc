/*
 * Checks the play-by-play ball filters on hand-built BallStats objects, each matcher answering
 * through invoke. InningsMatcher takes a zero-based spinner position: position 0 matches innings
 * 1, and position 1 matches innings 2.
 */
package app.handset.fragments;

import static org.junit.Assert.assertEquals;

import com.sylavel.api.sports.model.BallStats;

import org.junit.Test;

/** The play-by-play filters: innings by spinner position, and the event positions' balls. */
public class CricketMatchersTest {

    private static BallStats ball(int innings, int runs, boolean wicket) {
        BallStats ball = new BallStats();
        ball.innings = innings;
        ball.total_runs = runs;
        ball.is_wicket = wicket;
        return ball;
    }

    @Test
    public void inningsPositionCountsFromZeroAndEventsPickTheirBalls() {
        // Three balls: a four in innings 1, then a six and a wicket in innings 2.
        BallStats four = ball(1, 4, false);
        BallStats six = ball(2, 6, false);
        BallStats wicket = ball(2, 0, true);

        assertEquals(true, new InningsMatcher(0).invoke(four));
        assertEquals(false, new InningsMatcher(0).invoke(six));
        assertEquals(true, new InningsMatcher(1).invoke(six));

        // AllBallsMatcher accepts even the wicket ball. Each event matcher accepts its own ball
        // and rejects one of the others.
        assertEquals(true, AllBallsMatcher.INSTANCE.invoke(wicket));
        assertEquals(true, FourRunsMatcher.INSTANCE.invoke(four));
        assertEquals(false, FourRunsMatcher.INSTANCE.invoke(six));
        assertEquals(true, SixRunsMatcher.INSTANCE.invoke(six));
        assertEquals(false, SixRunsMatcher.INSTANCE.invoke(four));
        assertEquals(true, WicketMatcher.INSTANCE.invoke(wicket));
        assertEquals(false, WicketMatcher.INSTANCE.invoke(four));
    }
}
