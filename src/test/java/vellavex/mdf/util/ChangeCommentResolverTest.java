/*
 * Checks which backup versions ChangeCommentResolver adds to a selection because the change
 * comments on the selected versions are stored in other versions. Version stubs carry minor
 * numbers 1..n and model UUIDs m1..mn. Comment stubs carry a sequence range and the UUID of the
 * version that holds them, and the asserts show that this range is matched against minor numbers.
 */
package vellavex.mdf.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testsupport.Stubs.stub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.Test;

import testsupport.Stubs.Answer;
import vellavex.mdf.dblayer.IBackupModelInfo;
import vellavex.mdf.dblayer.IChangeComment;

public class ChangeCommentResolverTest {

	/** the versions whose change-comment flag was set */
	private final Set<Integer> _relevant = new HashSet<>();

	/** versions 1..count with the model UUIDs m1..m&lt;count&gt; */
	private List<IBackupModelInfo> versions(int count) {
		List<IBackupModelInfo> versions = new ArrayList<>();
		for (int i = 1; i <= count; i++) {
			// A per-pass effectively final copy, since the lambda below cannot capture the
			// changing i.
			int minor = i;
			versions.add(stub(IBackupModelInfo.class, "getMinorVersion", minor, "getModelUUID", "m" + minor,
					"toString", "v" + minor, "setChangeCommentRelevant", (Answer) args -> _relevant.add(minor)));
		}
		return versions;
	}

	/**
	 * A comment covering versions from..to that is stored in version m plus inVersion.
	 */
	private static IChangeComment comment(long from, long to, int inVersion) {
		return stub(IChangeComment.class, "getSequenceFrom", from, "getSequenceTo", to, "getModelVersionUUID", "m" + inVersion);
	}

	/**
	 * Minor numbers start at 1, so version n sits at index n-1.
	 */
	private static List<IBackupModelInfo> select(List<IBackupModelInfo> versions, int... minors) {
		return Arrays.stream(minors).mapToObj(minor -> versions.get(minor - 1)).collect(Collectors.toList());
	}

	private static List<Integer> minors(List<IBackupModelInfo> infos) {
		return infos.stream().map(IBackupModelInfo::getMinorVersion).collect(Collectors.toList());
	}

	@Test
	public void resolvesTheVersionsThatHoldCommentsOnTheSelection() {
		List<IBackupModelInfo> versions = versions(12);
		ChangeCommentResolver resolver = new ChangeCommentResolver(versions,
				Arrays.asList(comment(2, 4, 9), comment(3, 3, 6), comment(11, 12, 12)));

		// v3 is commented in m9 and m6; each brings its predecessor
		assertEquals(Arrays.asList(5, 6, 8, 9), minors(resolver.getMissingModelInfos(select(versions, 3), null)));
		// The flag is set on exactly the versions returned.
		assertEquals(new HashSet<>(Arrays.asList(5, 6, 8, 9)), _relevant);
		// a version already selected is left out
		assertEquals(Arrays.asList(5, 6, 8), minors(resolver.getMissingModelInfos(select(versions, 3, 9), new NullProgressMonitor())));
		// Neither 1 nor 7 lies in any comment range, and with every version selected nothing can
		// be missing.
		assertTrue(resolver.getMissingModelInfos(select(versions, 1, 7), null).isEmpty());
		assertTrue(resolver.getMissingModelInfos(versions, null).isEmpty());
	}

	/**
	 * With v7 selected, the ranges 1..10 and 5..20 contain 7 and add 20 and 28 with their
	 * predecessors 19 and 27. Range 2..3 does not contain 7, so version 25 stays out.
	 */
	@Test
	public void onlyRangesThatCoverTheVersionCount() {
		List<IBackupModelInfo> versions = versions(30);
		ChangeCommentResolver resolver = new ChangeCommentResolver(versions,
				Arrays.asList(comment(1, 10, 20), comment(2, 3, 25), comment(5, 20, 28)));
		assertEquals(Arrays.asList(19, 20, 27, 28), minors(resolver.getMissingModelInfos(select(versions, 7), null)));
	}

	@Test
	public void theCommentsOfFoundVersionsAreFollowedWhateverTheOrderOfTheSelection() {
		List<IBackupModelInfo> versions = versions(12);
		List<IChangeComment> comments = Arrays.asList(comment(1, 1, 5), comment(5, 5, 12));
		// Range 1..1 finds 5, and 5's own range 5..5 adds 12 and 11. Version 5 is already
		// selected, so only its predecessor 4 joins.
		assertEquals(Arrays.asList(4, 11, 12),
				minors(new ChangeCommentResolver(versions, comments).getMissingModelInfos(select(versions, 1, 5), null)));
		assertEquals(Arrays.asList(4, 11, 12),
				minors(new ChangeCommentResolver(versions, comments).getMissingModelInfos(select(versions, 5, 1), null)));
		// the chain is followed from a single selected version too, and a resolver reuses what it calculated
		ChangeCommentResolver resolver = new ChangeCommentResolver(versions, comments);
		assertEquals(Arrays.asList(11, 12), minors(resolver.getMissingModelInfos(select(versions, 5), null)));
		// With only 1 selected, 5 is no longer in the selection and is returned too, along with
		// the 11 and 12 reached through it.
		assertEquals(Arrays.asList(4, 5, 11, 12), minors(resolver.getMissingModelInfos(select(versions, 1), null)));
	}

}
