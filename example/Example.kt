// Example: starts the stand-in service, points a client at it, runs a few operations of several
// areas, a waiter and a service error, and prints what came back.
import aws.sdk.kotlin.services.appstream.AppStreamClient
import aws.sdk.kotlin.services.appstream.model.AuthenticationType
import aws.sdk.kotlin.services.appstream.model.ComputeCapacity
import aws.sdk.kotlin.services.appstream.model.CreateFleetRequest
import aws.sdk.kotlin.services.appstream.model.CreateStackRequest
import aws.sdk.kotlin.services.appstream.model.CreateUserRequest
import aws.sdk.kotlin.services.appstream.model.DescribeFleetsRequest
import aws.sdk.kotlin.services.appstream.model.DescribeStacksRequest
import aws.sdk.kotlin.services.appstream.model.DescribeUsersRequest
import aws.sdk.kotlin.services.appstream.model.ResourceNotFoundException
import aws.sdk.kotlin.services.appstream.model.StartFleetRequest
import aws.sdk.kotlin.services.appstream.waiters.waitUntilFleetStarted
import kotlinx.coroutines.runBlocking
import standin.StandInService

/**
 * runBlocking gives the suspend client calls a coroutine to run in and keeps main from returning
 * until every call and the finally block have finished.
 */
fun main(): Unit = runBlocking {
    val service = StandInService()
    // The port that start returns, not the 0 passed in, is what goes into the endpoint URL, so the
    // client targets whatever port start reports.
    val port = service.start(0)
    // The builder block must set endpointUrl; if it were left out, building the Config would throw
    // before any request is sent.
    val client = AppStreamClient { endpointUrl = "http://127.0.0.1:$port" }
    try {
        client.createStack(CreateStackRequest { name = "demo-stack"; description = "Stack made by the example" })
        // The `!!` and single() throw unless the response carries a stacks list with exactly one
        // entry, so looking up the one name just created must return just that stack.
        val stack = client.describeStacks(DescribeStacksRequest { names = listOf("demo-stack") }).stacks!!.single()
        println("stack: ${stack.name} (${stack.description}) arn=${stack.arn} created=${stack.createdTime}")

        client.createUser(CreateUserRequest { userName = "ada@example.com"; firstName = "Ada"; authenticationType = AuthenticationType.Userpool })
        // Lists users filtered by the same authentication type the user was created with, printing
        // each one's name, enabled flag and status.
        client.describeUsers(DescribeUsersRequest { authenticationType = AuthenticationType.Userpool }).users!!.forEach {
            println("user: ${it.userName} enabled=${it.enabled} status=${it.status}")
        }

        client.createFleet(CreateFleetRequest { name = "demo-fleet"; instanceType = "stream.standard.small"; computeCapacity = ComputeCapacity { desiredInstances = 2 } })
        client.startFleet(StartFleetRequest { name = "demo-fleet" })
        // The waiter takes the same DescribeFleetsRequest type as a plain describe call, and its
        // result is read the same way, with single() again requiring exactly one fleet.
        val fleet = client.waitUntilFleetStarted(DescribeFleetsRequest { names = listOf("demo-fleet") }).fleets!!.single()
        println("fleet: ${fleet.name} state=${fleet.state} capacity=${fleet.computeCapacityStatus?.desired}")

        // Only ResourceNotFoundException is caught here; any other error leaves main through the
        // outer finally.
        try {
            client.describeStacks(DescribeStacksRequest { names = listOf("no-such-stack") })
        } catch (e: ResourceNotFoundException) {
            println("error: ResourceNotFoundException: ${e.message}")
        }
    } finally {
        // Runs even when a call above throws, so an error still stops the service before main
        // ends.
        service.stop()
    }
}
