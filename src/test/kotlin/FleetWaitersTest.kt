/*
 * Tests the fleet waiters against one live fleet and checks each acceptor directly on built
 * responses. The live test relies on every wait ending on its first poll, by success or failure.
 */
package aws.sdk.kotlin.services.appstream

import aws.sdk.kotlin.services.appstream.model.*
import aws.sdk.kotlin.services.appstream.waiters.*
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

class FleetWaitersTest {
    /**
     * Builds a response holding one fleet per given state, with nothing else set.
     */
    private fun fleets(vararg states: FleetState) = DescribeFleetsResponse { fleets = states.map { s -> Fleet { state = s } } }

    @Test
    fun waitersReturnOrFailAtOnce() = standInClient { client, _ ->
        client.createFleet(CreateFleetRequest { name = "f1"; instanceType = "stream.standard.small" })
        val request = DescribeFleetsRequest { names = listOf("f1") }
        val begun = System.nanoTime()
        client.startFleet(StartFleetRequest { name = "f1" })
        // startFleet leaves the fleet Running, so the waiter's first poll succeeds and no backoff
        // runs.
        assertEquals(FleetState.Running, client.waitUntilFleetStarted(request).fleets!!.single().state)
        client.stopFleet(StopFleetRequest { name = "f1" })
        assertEquals(FleetState.Stopped, client.waitUntilFleetStopped { names = listOf("f1") }.fleets!!.single().state)
        // The fleet is Stopped, which the Started waiter treats as failure; error() throws
        // IllegalStateException.
        assertFailsWith<IllegalStateException> { client.waitUntilFleetStarted(request) }
        client.startFleet(StartFleetRequest { name = "f1" })
        // With no names the request covers all fleets; f1 is Running, so the Stopped waiter fails
        // at once.
        assertFailsWith<IllegalStateException> { client.waitUntilFleetStopped() }
        // no poll waited out a backoff delay (30 s and up)
        assertTrue(System.nanoTime() - begun < 20_000_000_000)
    }

    @Test
    fun acceptorRules() {
        // [success, first failure, second failure] of each waiter
        fun started(r: DescribeFleetsResponse) = listOf(FleetStartedSuccessAcceptor(r), FleetStartedStoppingAcceptor(r), FleetStartedStoppedAcceptor(r))
        fun stopped(r: DescribeFleetsResponse) = listOf(FleetStoppedSuccessAcceptor(r), FleetStoppedStartingAcceptor(r), FleetStoppedRunningAcceptor(r))
        val none = listOf(false, false, false)
        // Both an empty list and an unset fleets field match no acceptor, so a waiter would keep
        // polling.
        for (empty in listOf(fleets(), DescribeFleetsResponse {})) {
            assertEquals(none, started(empty))
            assertEquals(none, stopped(empty))
        }
        assertEquals(listOf(true, false, false), started(fleets(FleetState.Running, FleetState.Running)))
        // A fleet still Starting matches nothing: not every fleet is Running, and none is stopping
        // or stopped.
        assertEquals(none, started(fleets(FleetState.Running, FleetState.Starting)))
        assertEquals(listOf(false, true, false), started(fleets(FleetState.Running, FleetState.Stopping)))
        assertEquals(listOf(false, false, true), started(fleets(FleetState.Running, FleetState.Stopped)))
        assertEquals(listOf(true, false, false), stopped(fleets(FleetState.Stopped)))
        assertEquals(none, stopped(fleets(FleetState.Stopped, FleetState.Stopping)))
        assertEquals(listOf(false, true, false), stopped(fleets(FleetState.Stopped, FleetState.Starting)))
        assertEquals(listOf(false, false, true), stopped(fleets(FleetState.Stopped, FleetState.Running)))
    }
}
