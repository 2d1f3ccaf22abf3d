/*
 * Checks user-visible texts: the localized names that states and enums read from message bundles,
 * and the messages that access, JMI, cache, reuse-unit and runtime errors compose from the objects
 * involved. Most error messages append an identity suffix of UUID, XMI id and class name; the
 * helper info() rebuilds that suffix from a stubbed object, so expected strings follow whatever
 * runtime class the stub has. Objects come from the test support helper, which takes an id plus
 * extra method and reply pairs. Each expected string is compared in full, so a change to a bundle
 * text or a separator breaks these tests.
 */
package vellavex.mdf.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static testsupport.Stubs.object;
import static testsupport.Stubs.stub;

import com.elredor.generalStore.model.GCheckOutViolationOfCommonParentException;
import com.elredor.generalStore.model.GIllegalModelAccessException;
import com.elredor.generalStore.model.GIllegalReuseException;
import com.elredor.generalStore.model.GInconsistentContainerTypeStructure;
import com.elredor.generalStore.model.GUnauthorizedModelAccessException;
import com.elredor.generalStore.model.MDFCacheWriteFailedException;
import com.elredor.generalStore.model.MDFIncompatibleModelCacheException;
import com.elredor.generalStore.model.MDFReuseUnitCheckoutStateViolationException;
import com.elredor.generalStore.model.MDFReuseUnitConstraintViolationException;
import com.elredor.generalStore.model.MDFRuntimeException;
import com.elredor.generalStore.model.MDFUnknownUserIdException;
import com.elredor.generalStore.model.authority.AuthorityConstants;
import com.elredor.generalStore.model.authority.DBAuthorityCheckResult;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

import javax.jmi.reflect.AlreadyExistsException;
import javax.jmi.reflect.ClosureViolationException;
import javax.jmi.reflect.CompositionCycleException;
import javax.jmi.reflect.ConstraintViolationException;
import javax.jmi.reflect.DuplicateException;
import javax.jmi.reflect.InvalidCallException;
import javax.jmi.reflect.InvalidObjectException;
import javax.jmi.reflect.JmiException;
import javax.jmi.reflect.NotFoundException;
import javax.jmi.reflect.OutOfBoundsException;
import javax.jmi.reflect.RefObject;
import javax.jmi.reflect.TypeMismatchException;
import javax.jmi.reflect.WrongSizeException;
import javax.jmi.model.ModelElement;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.junit.Test;

import ru.jallezo.mdf.ext.MDFClass;
import ru.jallezo.mdf.ext.MDFCleanFailures;
import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.ext.MDFReuseUnit;
import ru.jallezo.mdf.impl.IllegalAuthorityCreateException;
import ru.jallezo.mdf.impl.MDFRelationInfo;
import testsupport.Stubs.Answer;
import vellavex.mdf.MDFNoReadAccessProxy;
import vellavex.mdf.checkout.model.CheckoutType;
import vellavex.mdf.modification.ModifiableState;
import vellavex.mdf.scope.IScopeDefinition;
import vellavex.mdf.util.ErrorObjectInfo;
import vellavex.mdf.xmisynchronize.MDFXMIWriterException;
import vellavex.log.exception.GException;

public class MessagesAndErrorsTest {

	/**
	 * Mirrors the suffix format the error types append; getClass() gives the stub's runtime class,
	 * so no concrete class name is hard-coded.
	 */
	private static String info(MDFObject object) {
		return "UUID:" + object.getUUID() + "; XMIID:" + object.mdfGetXMIID() + "; ObjectClass: "
				+ object.getClass().getName() + ";";
	}

	@Test
	public void namesStatesAndTypesInTheBundlesLanguage() {
		assertEquals("Checked out", ModifiableState.CHECKED_OUT.getDisplayName());
		assertEquals("Shared tree locked", ModifiableState.SHARED_TREE_LOCKED.getDisplayName());
		assertEquals("Changeable", ModifiableState.CHANGEABLE.getDisplayName());
		assertEquals("Requires check-in", CheckoutType.RequiresCheckin.getNlsName());
		assertEquals("No active scope", IScopeDefinition.NO_SCOPE_ACTIVE.getName());
		assertEquals("Default scope", IScopeDefinition.DEFAULT_SCOPE.getName());
		// A text starting with the key prefix would mean the lookup fell back to the key, as
		// Messages.getString does for "missing.key" below; each text must also map back to its own
		// constant, and an unknown text maps to null.
		for (MDFCleanFailures failure : MDFCleanFailures.values()) {
			assertFalse(failure.getLocalizedText().startsWith("MDFCleanFailures."));
			assertSame(failure, MDFCleanFailures.getByLocalizedText(failure.getLocalizedText()));
		}
		assertNull(MDFCleanFailures.getByLocalizedText("unknown"));
		for (DBAuthorityCheckResult result : DBAuthorityCheckResult.values()) {
			assertFalse(result.getExplanation().startsWith("DBAuthorityCheckResult."));
		}
		assertEquals("The authority check passed.", DBAuthorityCheckResult.ALL_OK.getExplanation());
		// ALL_OK carries both an explanation and a numeric result code, and both are checked.
		assertEquals(9, DBAuthorityCheckResult.ALL_OK.getResultCode());
		assertEquals("AUTH_MODEL_V_10_5_0", AuthorityConstants.getAuthorityModelSchemaName());
		assertEquals("missing.key", Messages.getString("missing.key"));
	}

	@Test
	public void modelAccessErrorsNameTheObject() {
		MDFObject outermostObject = object("root");
		MDFObject protectedObject = object("p1", "mdfGetOutermostPackage", null);
		GIllegalModelAccessException error = new GIllegalModelAccessException("No access.", protectedObject);
		// The message is the given text, a space and the object's identity suffix; with a null
		// object the suffix is replaced by a fixed sentence.
		assertEquals("No access. " + info(protectedObject), error.getMessage());
		assertEquals("p1", error.getProtectedObjectInfo().getUUID());
		assertEquals("No access. no information about the object which violates the constraint.",
				new GIllegalModelAccessException("No access.", (MDFObject) null).getMessage());

		// A no-read-access proxy knows only its XMI id, so the UUID prints as "null" and the class
		// appears as its simple name.
		MDFNoReadAccessProxy proxy = new MDFNoReadAccessProxy("x9");
		GIllegalModelAccessException byProxy = new GIllegalModelAccessException("Hidden.", null, proxy);
		assertEquals("Hidden. UUID:null; XMIID:x9; ObjectClass: MDFNoReadAccessProxy;", byProxy.getMessage());
		// An object that reports itself removed yields no UUID in the error info.
		MDFObject removed = object("gone", "refIsRemoved", true);
		assertNull(ErrorObjectInfo.createFromRefObject(removed).getUUID());

		// these subclasses leave the object information out
		assertEquals("No rights for editing artifact (only visible rights). Role name: Reader",
				new GUnauthorizedModelAccessException("Reader", protectedObject).getMessage());
		assertEquals("Reused.", new GIllegalReuseException("Reused.", protectedObject).getMessage());
		// Unlike the subclasses above, the common-parent and container-type errors keep the
		// identity suffix of the protected object.
		assertEquals("Parents differ. " + info(protectedObject), new GCheckOutViolationOfCommonParentException(
				"Parents differ.", protectedObject, outermostObject, protectedObject).getMessage());
		assertEquals("Type broken. " + info(protectedObject),
				new GInconsistentContainerTypeStructure("Type broken.", protectedObject, null).getMessage());
		assertEquals("Not allowed", new IllegalAuthorityCreateException("Not allowed", protectedObject).getMessage());

		// A template with {0} and {1} gets the OS name and the login filled in; otherwise "
		// (OS-Name = jo) (LogIn = admin)" is appended, and a null template leaves only that suffix
		// with its leading space.
		assertEquals("Unknown user jo (login admin)",
				new MDFUnknownUserIdException("jo", "admin", "Unknown user {0} (login {1})").getMessage());
		assertEquals("Unknown (OS-Name = jo) (LogIn = admin)",
				new MDFUnknownUserIdException("jo", "admin", "Unknown").getMessage());
		assertEquals(" (OS-Name = jo) (LogIn = admin)", new MDFUnknownUserIdException("jo", "admin", null).getMessage());

		IOException diskFull = new IOException("disk full");
		// The cache error keeps both its cause and its reason for callers to inspect; only those
		// two are checked.
		MDFCacheWriteFailedException cacheError = new MDFCacheWriteFailedException(
				MDFCacheWriteFailedException.Reason.DISK_SPACE, "domain", diskFull);
		assertSame(diskFull, cacheError.getCause());
		assertEquals(MDFCacheWriteFailedException.Reason.DISK_SPACE, cacheError.getReason());
		// The boolean argument marks the error as specific, and the message passes through
		// unchanged either way.
		assertTrue(new MDFIncompatibleModelCacheException("old cache", true).isSpecificError());
		assertEquals("old cache", new MDFIncompatibleModelCacheException("old cache").getMessage());

		// The XMI writer error can be handled as a GException and still keeps the message and
		// cause it was given.
		GException writerError = new MDFXMIWriterException("cannot write", diskFull);
		assertEquals("cannot write", writerError.getMessage());
		assertSame(diskFull, writerError.getCause());
	}

	@Test
	public void jmiErrorsBuildTheirMessages() {
		MDFObject element = object("e1");
		// JMI messages take the form "Element in error=" plus identity, " / ", and the text; a
		// null element leaves only the text.
		String prefix = "Element in error=" + info(element) + " / ";
		assertEquals(prefix + "bad", new ConstraintViolationException(element, "bad").getMessage());
		assertEquals("plain", new InvalidCallException(null, "plain").getMessage());
		for (JmiException error : Arrays.asList(new InvalidObjectException(element, "m"), new NotFoundException("x", element, "m"),
				new WrongSizeException(element, "m"), new CompositionCycleException(null, element, "m"))) {
			assertEquals(prefix + "m", error.getMessage());
		}
		// AlreadyExistsException reports the element's refMetaObject, not the element itself, so
		// the expected suffix uses the meta stub.
		MDFObject meta = object("meta");
		assertEquals("Element in error=" + info(meta) + " / exists",
				new AlreadyExistsException(stub(RefObject.class, "refMetaObject", meta), "exists").getMessage());

		MDFObject violating = object("v1");
		// A closure violation puts "Violating object= " and that object's identity before the
		// usual element prefix; with a null violating object only the prefix and text remain.
		assertEquals("Violating object= " + info(violating) + " / " + prefix + "closed",
				new ClosureViolationException(violating, element, "closed").getMessage());
		assertEquals(prefix + "closed", new ClosureViolationException(null, element, "closed").getMessage());

		// The duplicate is described in parentheses: a ModelElement fills the class slot with its
		// name and null UUID and XMI id, an MDFObject gives its full identity, and a plain string
		// lands in the class slot.
		ModelElement named = stub(ModelElement.class, "getName", "Port");
		assertEquals(prefix + "dup(Duplicate Element is UUID:null; XMIID:null; ObjectClass: Port;)",
				new DuplicateException(named, element, "dup").getMessage());
		assertEquals(prefix + "dup(Duplicate Element is " + info(violating) + ")",
				new DuplicateException(violating, element, "dup").getMessage());
		assertEquals(prefix + "dup(Duplicate Element is UUID:null; XMIID:null; ObjectClass: text;)",
				new DuplicateException("text", element, "dup").getMessage());

		// Index and size come first as "tried index-access 5 of 3 / ", followed by the element
		// prefix.
		assertEquals("tried index-access 5 of 3 / " + prefix + "index", new OutOfBoundsException(5, 3, element, "index").getMessage());
		// Type mismatches carry no element prefix; a null expected type prints "n/a", and a null
		// value drops the class part.
		assertEquals("expected type: java.lang.Integer, invalid value: x, class: java.lang.String",
				new TypeMismatchException("x", Integer.class, element).getMessage());
		assertEquals("expected type: n/a, invalid value: null", new TypeMismatchException(null, null, element).getMessage());
	}

	@Test
	public void mdfErrorsBuildTheirMessagesFromTheBundle() {
		// Each visibility error appends the artifact's id in square brackets to its bundle text.
		MDFObject artifact = object("a1");
		assertEquals("The artifact has children that are not visible to you: [a1]",
				new InvisibleChildrenException(artifact).getMessage());
		assertEquals("The artifact is reused in a context that is not visible to you: [a1]",
				new InvisibleContextReuseException(artifact).getMessage());
		assertEquals("The artifact is reused by artifacts that are not visible to you: [a1]",
				new InvisibleReuseException(artifact).getMessage());
		assertEquals("The type of the artifact is not visible to you: [a1]", new InvisibleTypeException(artifact).getMessage());
		assertEquals("Configuration files with the same name collide.",
				new MDFConfigFileNameCollisionException(Collections.emptyList()).getMessage());
		// The first argument is the type and the second the instance, and each shows up as a name
		// followed by its id in brackets.
		assertEquals("The instance a1 (a1) cannot be cloned because its type T (T) is not valid for the clone.",
				new MDFInvalidTypeOfCloneException(object("T"), artifact).getMessage());
		assertEquals("Required relations are missing: the lower bound of a relation is violated.",
				new MDFLowerBoundViolationException(Collections.emptyList()).getMessage());

		// The refNLSName Answer turns a relation name into "the <name> relation", and the class's
		// MOF name supplies "ReuseUnit" for the type in the messages below.
		MDFClass<?> reuseUnitClass = stub(MDFClass.class, "mdfGetMofName", "ReuseUnit");
		MDFReuseUnit reuseUnit = stub(MDFReuseUnit.class, "getUUID", "ru", "mdfGetXMIID", "xmi-ru", "refIsRemoved", false,
				"mdfGetName", "Unit", "mdfGetClass", reuseUnitClass,
				"refNLSName", (Answer) args -> "the " + args[0] + " relation");
		// Uses the same suffix format as info(), built from the reuse unit stub's values.
		String ruInfo = "UUID:ru; XMIID:xmi-ru; ObjectClass: " + reuseUnit.getClass().getName() + ";";
		// Multi-line messages use the platform line separator, so the expected text is built with
		// it to pass on any operating system.
		String nl = System.lineSeparator();
		assertEquals("The artifact cannot be added to the core of the reuse unit." + nl + "Reuse unit: " + ruInfo + nl
				+ "Core to add: " + info(artifact), new MDFReuseUnitInvalidCoreException(reuseUnit, artifact).getMessage());
		// Only the prefix up to "Core to add: " is checked for this constellation message.
		assertTrue(new MDFReuseUnitInvalidCoreConstellationException(reuseUnit, artifact).getMessage()
				.startsWith("The artifact cannot be added to the core of the reuse unit, because the cores would not fit together."
						+ nl + "Reuse unit: " + ruInfo + nl + "Core to add: "));
		// The relation info is named "cores"; its toString appears as a whole at the end of the
		// constraint-violation message below.
		MDFRelationInfo cores = new MDFRelationInfo("cores", "Unit", 0, null, MDFObject.class, null, Collections.emptySet(),
				Collections.emptySet());
		assertEquals("The relation the cores relation of the reuse unit of type ReuseUnit does not integrate its core correctly.",
				new MDFReuseUnitInvalidCoreIntegrationException(reuseUnit, cores).getMessage());
		// With no relation info, the message falls back to the JMI element prefix followed by the
		// literal "null".
		assertEquals("Element in error=" + ruInfo + " / null",
				new MDFReuseUnitInvalidCoreIntegrationException(reuseUnit, null).getMessage());

		// The checkout-state error uses the reuse unit as its element and inserts the unit's name
		// "Unit" before a fixed sentence.
		assertEquals("Element in error=" + ruInfo + " / Unit is checked out and has reuses.",
				new MDFReuseUnitCheckoutStateViolationException(reuseUnit).getMessage());
		MDFObject target = object("t1");
		// The four-argument form names the unit by name and uuid, then source and target with
		// their uuids, and ends with the relation info's toString.
		assertEquals("Relation not allowed to change, because it is part of the checked in reuse unit Unit (uuid: ru)."
				+ " Source of relation: a1 (uuid: a1). Target of relation: t1 (uuid: t1). RelationInfo: " + cores,
				new MDFReuseUnitConstraintViolationException(reuseUnit, artifact, target, cores).getMessage());
		// The three-argument form uses the artifact, not the reuse unit, as the element in error,
		// followed by the given text.
		assertEquals("Element in error=" + info(artifact) + " / frozen",
				new MDFReuseUnitConstraintViolationException(reuseUnit, artifact, "frozen").getMessage());

		// build takes the message from the status, and the cause from the status's exception when
		// there is one.
		assertEquals("status text", MDFRuntimeException.build(new Status(IStatus.ERROR, "p", "status text")).getMessage());
		IOException cause = new IOException("io");
		assertSame(cause, MDFRuntimeException.build(new Status(IStatus.ERROR, "p", "status text", cause)).getCause());
	}

}
