/*
 * Tests value and parameter objects of the file-support layer: conflicts and validation results
 * and how a status carrying a result is matched against status codes, fluent attach and download
 * parameters, result holders that copy or split their inputs, the default methods of a file
 * manager interface over a stubbed core, and the environments and owner mappings used to put and
 * restore rich texts. Collaborators are stubs from the test support helper; Answer lambdas compute
 * replies from call arguments and, for the file manager, from a map the test changes between
 * asserts. Each test builds its own objects and shares nothing with the others.
 */
package vellavex.mdf.filesupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static testsupport.Stubs.object;
import static testsupport.Stubs.stub;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.junit.Test;

import ru.jallezo.mdf.ext.MDFFile;
import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.impl.AttributeKey;
import ru.jallezo.mdf.impl.MDFRichText;
import testsupport.Stubs.Answer;
import vellavex.mdf.exception.RenamingException;
import vellavex.mdf.filesupport.filehandler.ManagedFilesChangedEvent;
import vellavex.mdf.filesupport.richtext.IRichTextResource;
import vellavex.mdf.filesupport.richtext.RestoredRichTextData;
import vellavex.mdf.filesupport.richtext.StorableRichText;
import vellavex.mdf.filesupport.validator.Conflict;
import vellavex.mdf.filesupport.validator.CreateFileConflictDetails;
import vellavex.mdf.filesupport.validator.FileActionValidationResult;
import vellavex.mdf.filesupport.validator.FileActionValidationStatusCode;
import vellavex.mdf.filesupport.validator.IFileObjectValidator;
import vellavex.mdf.filesupport.validator.MoveCopyConflictDetail;
import vellavex.mdf.filesupport.validator.RenameConflictDetail;
import vellavex.utilities.status.ResultStatus;
import vi.mdf.nodsl.modeling.richtext.OwnerToAttributeMapping;
import vi.mdf.nodsl.modeling.richtext.PutRichTextsEnvironment;
import vi.mdf.nodsl.modeling.richtext.RestoreRichTextFromPlainTextEnvironment;
import vi.mdf.nodsl.modeling.richtext.RichTextData;
import vi.mdf.nodsl.modeling.richtext.RichTextToOwnerToAttributeMapping;

public class FileAndRichTextParametersTest {

	/**
	 * The file stub answers its original name and removed flag, and prints as "file " plus the
	 * name.
	 */
	private static MDFFile file(String name, boolean removed) {
		return stub(MDFFile.class, "mdfGetOrigFileName", name, "mdfIsRemoved", removed, "toString", "file " + name);
	}

	/**
	 * File id and checksum come from the uuid, so richText("r1") has file id "f-r1" and checksum
	 * "sum-r1".
	 */
	private static MDFRichText richText(String uuid) {
		return stub(MDFRichText.class, "getUUID", uuid, "getFileId", "f-" + uuid, "getCheckSum", "sum-" + uuid);
	}

	@Test
	public void validatesFileActions() {
		MDFFile renamed = file("a.txt", false);
		MDFFile moved = file("b.txt", false);
		MDFObject owner = object("owner");
		// Adding an equal detail again is ignored, so four adds with the move-copy detail repeated
		// leave three details.
		Conflict conflict = new Conflict(owner);
		conflict.addConflictDetails(new RenameConflictDetail("c.txt", renamed, Arrays.asList(".txt")));
		conflict.addConflictDetails(new MoveCopyConflictDetail(moved));
		conflict.addConflictDetails(new CreateFileConflictDetails(new File("new.txt")));
		conflict.addConflictDetails(new MoveCopyConflictDetail(moved));
		assertEquals(3, conflict.getConflictDetails().size());
		// Conflicts compare by owner alone: a conflict with three details equals a new one for the
		// same owner and differs from one for another owner.
		assertEquals(new Conflict(owner), conflict);
		assertNotEquals(new Conflict(object("other")), conflict);

		// The in-transfer files are the MDFFiles of the rename and move-copy details, collected as
		// a set; the create detail holds only a java.io.File and adds none.
		FileActionValidationResult result = new FileActionValidationResult(
				FileActionValidationStatusCode.STATUS_AFFECTED_FILES_IN_TRANSFER, Arrays.asList(conflict));
		assertEquals(new HashSet<>(Arrays.asList(renamed, moved)), result.getInTransferFiles());
		assertThrows(UnsupportedOperationException.class, () -> result.getResult().clear());

		// The match helpers look into a ResultStatus payload and answer true only when it is a
		// validation result containing the matching code; a plain status or any other payload
		// answers false.
		IStatus carrying = ResultStatus.createOK(result);
		assertTrue(FileActionValidationStatusCode.matchFileInTransferStatus(carrying));
		assertFalse(FileActionValidationStatusCode.matchCannotRenameStatus(carrying));
		assertFalse(FileActionValidationStatusCode.matchFileInTransferStatus(Status.OK_STATUS));
		assertFalse(FileActionValidationStatusCode.matchFileInTransferStatus(ResultStatus.createOK("not a validation result")));
		// Invalid path segments count as a cannot-rename status as well as matching their own
		// helper, but not as cannot-copy.
		IStatus cannotRename = ResultStatus.createOK(new FileActionValidationResult(EnumSet.of(
				FileActionValidationStatusCode.STATUS_INVALID_PATH_SEGMENTS), Collections.emptyList()));
		assertTrue(FileActionValidationStatusCode.matchCannotRenameStatus(cannotRename));
		assertTrue(FileActionValidationStatusCode.matchInvalidPathSegmentsStatus(cannotRename));
		assertFalse(FileActionValidationStatusCode.matchCanNotCopyStatus(cannotRename));
		assertEquals(10004, FileActionValidationStatusCode.STATUS_CODE_CAN_NOT_RENAME_WRONG_EXT.getCode());

		// Rename details compare by new name, file and allowed extensions; the one-argument
		// constructor gives an empty extensions list rather than null.
		assertEquals(new RenameConflictDetail("c.txt", renamed, Arrays.asList(".txt")),
				new RenameConflictDetail("c.txt", renamed, Arrays.asList(".txt")));
		assertNotEquals(new RenameConflictDetail("c.txt", renamed), new RenameConflictDetail("d.txt", renamed));
		assertEquals(Collections.emptyList(), new RenameConflictDetail(renamed).getAllowedExtensions());
		assertEquals(new CreateFileConflictDetails(new File("x")), new CreateFileConflictDetails(new File("x")));

		// The default validator allows a rename with an OK status that matches no failure code,
		// and committing an empty set yields an empty result.
		IStatus ok = IFileObjectValidator.DEFAULT.canRename(renamed, "d.txt", "name", false);
		assertEquals(IStatus.OK, ok.getSeverity());
		assertFalse(FileActionValidationStatusCode.matchCannotRenameStatus(ok));
		assertTrue(IFileObjectValidator.DEFAULT.canCommit(Collections.emptySet(), true).getResult().isEmpty());

		// The renaming exception has a fixed message and keeps the validation result for callers
		// to examine.
		RenamingException renaming = new RenamingException(result);
		assertEquals("Error renaming MDFFile", renaming.getMessage());
		assertSame(result, renaming.getValidationResult());
	}

	@Test
	public void describesAFileTransfer() {
		MDFFile mdfFile = file("a.txt", false);
		File source = new File("/tmp/a.txt");
		MDFObject parent = object("parent");
		// A new attach parameter copies the file, deletes a same-named file and sets creation and
		// change time; each chained call below turns one of these off or sets a value.
		MDFFileAttachParameter attach = MDFFileAttachParameter.create(mdfFile, source);
		assertTrue(attach.isCopyFile());
		assertTrue(attach.isDeleteFileWithSameName());
		assertTrue(attach.isSetCreationAndChangeTime());
		attach.moveSourceFile().withNewName("b.txt").withNewParent(parent).keepExistingFile().keepCreationAndChangeTimeOnFileArtifact();
		assertFalse(attach.isCopyFile());
		assertEquals("b.txt", attach.getNewFileName());
		assertSame(parent, attach.getParent());
		assertFalse(attach.isDeleteFileWithSameName());
		assertFalse(attach.isSetCreationAndChangeTime());
		assertSame(source, attach.getFile());

		IFileResource fileResource = stub(IFileResource.class, "getFile", source);
		// The setter returns the environment so calls can chain; an unset succession number reads
		// as Long.MIN_VALUE.
		GetFilesEnvironment files = new GetFilesEnvironment(Arrays.asList(fileResource)).setPvSuccNumberForFiles(12);
		assertEquals(12, files.getPvSuccNumberForFiles());
		assertEquals(Long.MIN_VALUE, new GetFilesEnvironment(Collections.emptyList()).getPvSuccNumberForFiles());
		assertTrue(files.isCheckForChangedFiles());
		assertFalse(files.isCheckNumberOfFiles());
		assertNull(files.getTemporaryFilesInformation());
		assertNull(fileResource.getFileId());
		IRichTextResource richTextResource = stub(IRichTextResource.class);
		GetRichTextEnvironment richTexts = new GetRichTextEnvironment(Arrays.asList(richTextResource));
		richTexts.setDownloadJobId("job");
		assertEquals("job", richTexts.getDownloadJobId());

		DownloadResult download = new DownloadResult();
		// The mixed set is split by type into files and rich texts, and the later null call leaves
		// that split in place.
		download.setNotLoaded(new HashSet<>(Arrays.asList(fileResource, richTextResource)));
		download.setNotLoaded(null);
		assertEquals(Collections.singleton(fileResource), download.getNotLoadedFiles());
		assertEquals(Collections.singleton(richTextResource), download.getNotLoadedRichTexts());
		download.setLoadedFiles(Collections.singleton(source));
		assertEquals(Collections.singleton(source), download.getLoadedFiles());

		CheckResult check = new CheckResult();
		assertTrue(check.getUuidOfFilesChangedLocally().isEmpty());
		Set<String> changed = new HashSet<>(Arrays.asList("u1"));
		// The setter copies the set, so adding "u2" to the caller's set afterwards does not show;
		// a null set reads back as empty.
		check.setUuidOfFilesChangedLocally(changed);
		changed.add("u2");
		assertEquals(Collections.singleton("u1"), check.getUuidOfFilesChangedLocally());
		check.setUuidOfFilesHasNewRevisionInRepository(null);
		assertTrue(check.getUuidOfFilesHasNewRevisionInRepository().isEmpty());

		// For the absolute file the path is its parent directory, for a relative file it is the
		// file's own absolute path, and null gives null.
		assertEquals("/tmp", IFileResource.getPath(source));
		assertEquals(new File("a.txt").getAbsolutePath(), IFileResource.getPath(new File("a.txt")));
		assertNull(IFileResource.getPath(null));

		Map<MDFFile, Boolean> managed = new HashMap<>();
		// Managed state comes from the map's keys and the workspace-definition flag from its
		// values, so later puts change the answers of the default methods.
		IMDFFileManager manager = stub(IMDFFileManager.class,
				"isManagedFile", (Answer) args -> managed.containsKey(args[0]),
				"isManagedFilesWorkspaceDefiniton", (Answer) args -> managed.get(args[0]),
				"isModelImExportConfigurationFile", false);
		// A file is valid only if it is non-null, not removed and has a non-empty original name.
		assertTrue(manager.isValid(mdfFile));
		assertFalse(manager.isValid(file("", false)));
		assertFalse(manager.isValid(file("a.txt", true)));
		assertFalse(manager.isValid(null));
		// An unmanaged file must move after a UUID change; a managed one must move only when it is
		// a workspace definition.
		assertTrue(manager.mustMoveAfterUUIDChange(mdfFile));
		managed.put(mdfFile, false);
		assertFalse(manager.mustMoveAfterUUIDChange(mdfFile));
		managed.put(mdfFile, true);
		assertTrue(manager.mustMoveAfterUUIDChange(mdfFile));
		// Renaming with a null argument yields a CANCEL status with no result.
		assertEquals(IStatus.CANCEL, manager.rename(null).getSeverity());
		assertNull(manager.rename(null).getResult());

		AttributeKey key = new AttributeKey();
		StorableRichText storable = new StorableRichText(richText("r1"), key, "owner");
		assertEquals("r1", storable.getRichTextUUID());
		// Only the tail of the text is fixed: the rich-text uuid, its file id and the owner uuid.
		assertTrue(storable.toString().endsWith(", uuid -> r1, fileId -> f-r1, owner uuid -> owner"));

		MDFFile target = file("c.txt", false);
		FileCopyTransfer transfer = new FileCopyTransfer(mdfFile, target, source);
		assertSame(mdfFile, transfer.getSrc());
		assertSame(target, transfer.getTgt());
		assertSame(source, transfer.getFile());
		// Transfers compare and hash by source, target and file, so swapping source and target
		// makes them unequal.
		assertEquals(transfer, new FileCopyTransfer(mdfFile, target, source));
		assertEquals(transfer.hashCode(), new FileCopyTransfer(mdfFile, target, source).hashCode());
		assertNotEquals(transfer, new FileCopyTransfer(target, mdfFile, source));

		// The event keeps its type and the list of changed files; the first argument is passed as
		// null.
		ManagedFilesChangedEvent event = new ManagedFilesChangedEvent(null, Arrays.asList(mdfFile),
				ManagedFilesChangedEvent.TYPE.CHANGED);
		assertEquals(ManagedFilesChangedEvent.TYPE.CHANGED, event.getType());
		assertEquals(Arrays.asList(mdfFile), event.getChangedManagedFiles());
	}

	@Test
	public void putsAndRestoresRichTexts() {
		// The empty put environment keeps no file ids, restores rich text from plain text and
		// updates restored owners; the setters return the environment so they chain.
		PutRichTextsEnvironment put = PutRichTextsEnvironment.buildEmpty();
		assertTrue(put.getToStore().isEmpty());
		assertFalse(put.isKeepFileId());
		assertTrue(put.isRestoreRichTextFromPlainText());
		assertTrue(put.getUpdateRestoredRichtextOwner());
		assertTrue(put.getFromPlainTextRestoredRichTexts().isEmpty());
		put.setKeepFileId(true).setModelName("Model").setUpdateRestoredRichtextOwner(false).setRestoreRichTextFromPlainText(false);
		assertEquals("Model", put.getModelName());
		assertFalse(put.isRestoreRichTextFromPlainText());

		MDFRichText original = richText("r1");
		List<MDFRichText> related = Arrays.asList(richText("r2"));
		RichTextToOwnerToAttributeMapping mapping = new RichTextToOwnerToAttributeMapping();
		// Built from the put environment, it takes keepFileId (true) and, from the owner-update
		// setting (false), updateRichTextOwners, shares the put's restored-rich-text list, and
		// keeps related as given; the true argument is read back as the repository-load check.
		RestoreRichTextFromPlainTextEnvironment fromPut = RestoreRichTextFromPlainTextEnvironment.build(original, related,
				put, true, mapping);
		assertTrue(fromPut.isKeepFileId());
		assertFalse(fromPut.isUpdateRichTextOwners());
		assertSame(put.getFromPlainTextRestoredRichTexts(), fromPut.getFromPlainTextRestoredRichTexts());
		assertSame(related, fromPut.getRelated());
		assertTrue(fromPut.isCheckForRichTextLoadedFromRepository());
		// With these flags the environment updates owners and has no related list, and it keeps
		// the same mapping instance.
		RestoreRichTextFromPlainTextEnvironment plain = RestoreRichTextFromPlainTextEnvironment.build(original, false, false,
				true, mapping);
		assertSame(original, plain.getRichText());
		assertTrue(plain.isUpdateRichTextOwners());
		assertNull(plain.getRelated());
		assertSame(mapping, plain.getRichText2Owner2AttributeMap());

		AttributeKey key = new AttributeKey();
		OwnerToAttributeMapping first = new OwnerToAttributeMapping("o1", key);
		OwnerToAttributeMapping second = new OwnerToAttributeMapping("o2", key);
		// Mappings append per rich-text uuid, so two adds under "r1" give both in order;
		// hasMapping accepts either the rich text or its uuid string.
		mapping.add("r1", first);
		mapping.add("r1", second);
		assertTrue(mapping.hasMapping(original));
		assertFalse(mapping.hasMapping("r2"));
		assertEquals(Arrays.asList(first, second), mapping.get("r1"));
		// replaceAll swaps the whole list for a uuid, and remove drops the uuid so hasMapping
		// turns false.
		mapping.replaceAll("r1", Arrays.asList(second));
		assertEquals(Arrays.asList(second), mapping.get("r1"));
		mapping.remove("r1");
		assertFalse(mapping.hasMapping("r1"));
		assertEquals("o1", first.getUuid());
		assertSame(key, first.getAttributeKey());

		// Built from a rich text, the data takes that text's checksum and keeps it as the restored
		// text; built from a checksum string, there is no restored text.
		RichTextData data = new RichTextData(original, null);
		assertEquals("sum-r1", data.getCheckSum());
		assertSame(original, data.getRestoredRichText());
		assertNull(new RichTextData("sum", null).getRestoredRichText());

		// The restored data only holds the new file id and plain text set on it.
		RestoredRichTextData restored = new RestoredRichTextData();
		restored.setNewFileId("new");
		restored.setPlainText("text");
		assertEquals("new", restored.getNewFileID());
		assertEquals("text", restored.getPlainText());
	}

}
