package aws.sdk.kotlin.services.appstream

import aws.sdk.kotlin.services.appstream.model.*
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

class ImagesTest {
    /**
     * Derives every identifying field from the name, so "img1" gives source AMI "ami-img1" and
     * display name "Image img1". When dryRun is left null, the member stays unset rather than
     * being sent as false.
     */
    private fun import(name: String, dryRun: Boolean? = null) = CreateImportedImageRequest {
        // `this.name` is required here: inside the builder block, a bare `name` resolves to the
        // function parameter before the builder's property, so `name = name` would not compile.
        this.name = name; sourceAmiId = "ami-$name"; iamRoleArn = "arn:role"; displayName = "Image $name"; this.dryRun = dryRun
        runtimeValidationConfig = RuntimeValidationConfig { intendedInstanceType = "stream.standard.medium" }
        appCatalogConfig = listOf(ApplicationConfig { this.name = "notepad"; absoluteAppPath = "C:\\notepad.exe" })
    }

    @Test
    fun imagesPermissionsAndExportTasks() = standInClient { client, _ ->
        val first = client.createImportedImage(import("img1")).image!!
        assertEquals(ImageState.Available, first.state); assertNotNull(first.createdTime)
        // Expects the base image ARN to be built from the source AMI id: "ami-img1" becomes
        // "arn:aws:ec2:local::image/ami-img1".
        assertEquals("arn:aws:ec2:local::image/ami-img1", first.baseImageArn)
        client.createImportedImage(import("img2"))
        val byName = client.describeImages(DescribeImagesRequest { names = listOf("img2") }).images!!.single()
        assertEquals("Image img2", byName.displayName)
        val byType = client.describeImages(DescribeImagesRequest { type = VisibilityType.Private }).images!!
        // Imported images are expected to be Private and to be listed in creation order.
        assertEquals(listOf("img1", "img2"), byType.map { it.name })
        // A visibility with no matches must give an empty list, not null, because the call
        // dereferences the list with `!!`.
        assertEquals(0, client.describeImages(DescribeImagesRequest { type = VisibilityType.Public }).images!!.size)

        val updated = client.createUpdatedImage(CreateUpdatedImageRequest { existingImageName = "img1"; newImageName = "img1-v2"; newImageDisplayName = "v2" })
        assertEquals(true, updated.canUpdateImage)
        // The derived image records the source image's ARN as its base and takes its display name
        // from newImageDisplayName.
        assertEquals(first.arn to "v2", updated.image!!.baseImageArn to updated.image!!.displayName)

        client.updateImagePermissions(UpdateImagePermissionsRequest { name = "img2"; sharedAccountId = "123456789012"; imagePermissions { allowFleet = true; allowImageBuilder = false } })
        val shared = client.describeImagePermissions(DescribeImagePermissionsRequest { name = "img2" })
        assertEquals("img2", shared.name)
        val permission = shared.sharedImagePermissionsList!!.single()
        assertEquals("123456789012", permission.sharedAccountId)
        // This comparison depends on the model classes having value equality, since the expected
        // object is a fresh instance.
        assertEquals(ImagePermissions { allowFleet = true; allowImageBuilder = false }, permission.imagePermissions)
        client.deleteImagePermissions(DeleteImagePermissionsRequest { name = "img2"; sharedAccountId = "123456789012" })
        assertEquals(0, client.describeImagePermissions(DescribeImagePermissionsRequest { name = "img2" }).sharedImagePermissionsList!!.size)

        val task = client.createExportImageTask(CreateExportImageTaskRequest { imageName = "img2"; amiName = "exported"; iamRoleArn = "arn:role"; tagSpecifications = mapOf("k" to "v") }).exportImageTask!!
        // byName holds img2, so the task must point at the ARN of the image named in imageName.
        assertEquals(byName.arn, task.imageArn); assertNotNull(task.createdDate)
        // Getting the task by its id must return an object equal to the one create returned, dates
        // included.
        assertEquals(task, client.getExportImageTask(GetExportImageTaskRequest { taskId = task.taskId }).exportImageTask)
        assertEquals(mapOf("k" to "v"), task.tagSpecifications)
        assertEquals(listOf(task), client.listExportImageTasks(ListExportImageTasksRequest {}).exportImageTasks)
        // Filtering by AmiName on "exported" keeps the task, while "other" on the next line leaves
        // an empty list.
        assertEquals(listOf(task), client.listExportImageTasks(ListExportImageTasksRequest { filters = listOf(Filter { name = "AmiName"; values = listOf("exported") }) }).exportImageTasks)
        assertEquals(0, client.listExportImageTasks(ListExportImageTasksRequest { filters = listOf(Filter { name = "AmiName"; values = listOf("other") }) }).exportImageTasks!!.size)

        assertEquals("img1", client.deleteImage(DeleteImageRequest { name = "img1" }).image!!.name)
        // Deleting img1 must not remove img1-v2, which was derived from it. The remaining images
        // keep their creation order.
        assertEquals(listOf("img2", "img1-v2"), client.describeImages(DescribeImagesRequest {}).images!!.map { it.name })
    }

    @Test
    fun dryRunsAndModeledErrorsOfImageOperations() = standInClient { client, _ ->
        assertFailsWith<DryRunOperationException> { client.createImportedImage(import("img1", dryRun = true)) }
        assertFailsWith<ResourceNotFoundException> { client.describeImages(DescribeImagesRequest { names = listOf("img1") }) }
        client.createImportedImage(import("img1"))
        assertFailsWith<ResourceAlreadyExistsException> { client.createImportedImage(import("img1")) }
        // Unlike the import dry run, a dry-run update does not throw. It answers canUpdateImage =
        // true with no image, and the check after it shows img2 was never created.
        val dry = client.createUpdatedImage(CreateUpdatedImageRequest { existingImageName = "img1"; newImageName = "img2"; dryRun = true })
        assertEquals(true to null, dry.canUpdateImage to dry.image)
        assertFailsWith<ResourceNotFoundException> { client.describeImages(DescribeImagesRequest { names = listOf("img2") }) }
        assertFailsWith<ResourceNotFoundException> { client.createUpdatedImage(CreateUpdatedImageRequest { existingImageName = "nope"; newImageName = "img3" }) }
        // img1 exists but was never shared with account "1", so removing that permission is still
        // not found.
        assertFailsWith<ResourceNotFoundException> { client.deleteImagePermissions(DeleteImagePermissionsRequest { name = "img1"; sharedAccountId = "1" }) }
        assertFailsWith<ResourceNotFoundException> { client.updateImagePermissions(UpdateImagePermissionsRequest { name = "nope"; sharedAccountId = "1" }) }
        assertFailsWith<ResourceNotFoundException> { client.createExportImageTask(CreateExportImageTaskRequest { imageName = "nope"; amiName = "a" }) }
        assertFailsWith<ResourceNotFoundException> { client.getExportImageTask(GetExportImageTaskRequest { taskId = "nope" }) }
        assertFailsWith<ResourceNotFoundException> { client.deleteImage(DeleteImageRequest { name = "nope" }) }
    }
}
