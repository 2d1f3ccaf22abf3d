/*
 * Works out which backup model versions must be added to a selection because change comments on a
 * selected version point to them. getMissingModelInfos starts a breadth-first walk for each
 * selected version. Change comments whose sequence range covers that version's minor version name
 * target model UUIDs. These resolve to model infos plus each target's next lower version, and
 * every newly found info is walked in turn. Results are stored per minor version in two caches,
 * and the UUID and predecessor maps are built on first need, so one instance keeps its state
 * across calls.
 */
package vellavex.mdf.util;

import vellavex.mdf.dblayer.IBackupModelInfo;
import vellavex.mdf.dblayer.IChangeComment;

import gnu.trove.map.TIntObjectMap;
import gnu.trove.map.hash.TIntObjectHashMap;
import gnu.trove.set.hash.TIntHashSet;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubMonitor;

/**
 * The purpose of the ChangeCommentResolver is to calculate a list of missing model infos based on a given selection.
 */
public class ChangeCommentResolver {
	
	/**
	 * Multiplier applied to an element count by both calculateTargetHashSetSize overloads.
	 */
	private static final double HASHSET_FACTOR = 1.25;

	private final List<IBackupModelInfo> _modelInfos;
	private final List<IChangeComment> _changeComments;
	/**
	 * Built by getChangeCommentsByRange on first use and reused afterwards; null until then.
	 */
	private NavigableMap<Range,IChangeComment> _changeCommentsByRange;
	
	/**
	 * Orders infos by minor version ascending, with null first; infos with equal minor versions
	 * compare as 0, so a TreeSet using it keeps only the first one added per version.
	 */
	static class ModelSequenceCompator implements Comparator<IBackupModelInfo> {

		@Override
		public int compare(IBackupModelInfo o1, IBackupModelInfo o2) {
			if (o1 == o2) return 0;
			else if (o1 == null) return -1;
			else if (o2 == null) return 1;
			else if (o1.getMinorVersion() == o2.getMinorVersion()) { return 0; }
			else {
				if (o1.getMinorVersion() < o2.getMinorVersion()) return -1;
				else return 1;
			}
		}

	}
	
	/**
	 * Same ordering by minor version but descending, with null placed last.
	 */
	static class ModelSequenceCompatorReverse implements Comparator<IBackupModelInfo> {

		@Override
		public int compare(IBackupModelInfo o1, IBackupModelInfo o2) {
			if (o1 == o2) return 0;
			else if (o1 == null) return 1;
			else if (o2 == null) return -1;
			else if (o1.getMinorVersion() == o2.getMinorVersion()) { return 0; }
			else {
				if (o1.getMinorVersion() < o2.getMinorVersion()) return 1;
				else return -1;
			}
		}

	}

	/**
	 * Inclusive sequence interval taken from a change comment and used as the key of the comment
	 * map; equals, hashCode and compareTo all use both bounds, so they agree.
	 */
	private static class Range implements Comparable<Range> {
		long _from;
		long _to;
		
		public Range(long from, long to) {
			_from = from;
			_to = to;
		}
		
		public Range(IChangeComment comment) {
			this(comment.getSequenceFrom(),comment.getSequenceTo());
		}
		
		public long getFrom() { return _from; };
		public long getTo() { return _to; }

		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime * result + (int) (_from ^ (_from >>> 32));
			result = prime * result + (int) (_to ^ (_to >>> 32));
			return result;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj) return true;
			if (obj == null) return false;
			if (getClass() != obj.getClass()) return false;
			Range other = (Range) obj;
			if (_from != other._from) return false;
			if (_to != other._to) return false;
			return true;
		}

		/**
		 * Sorts by lower bound, then by upper bound: [2,9] comes before [3,4], and [3,4] before
		 * [3,6].
		 */
		@Override
		public int compareTo(Range o) {
			if (_from == o._from && _to == o._to) return 0;
			else { 
				if (_from == o._from) {
					return Long.compare(_to,o._to);
				} else {
					return Long.compare(_from,o._from);
				}
			}
		}

		@Override
		public String toString() {
			return "Range [_from=" + _from + ", _to=" + _to + "]";
		}
		
	}
	
	private TIntObjectMap<Collection<IBackupModelInfo>> _successionNumber2calculatedModelVersions = new TIntObjectHashMap<>(); // already calculated missing model versions for a given model succession number
	private Map<String,IBackupModelInfo> _modelUUID2modelInfo;
	/**
	 * Maps each info to the info with the next lower minor version, or to null for the lowest;
	 * filled by initializeModelInfoCaches.
	 */
	private Map<IBackupModelInfo,IBackupModelInfo> _modelInfo2predecessorModelInfo;
	/**
	 * Keyed by minor version, this holds only direct comment targets plus their predecessors, not
	 * the transitive sets kept in the map above.
	 */
	private TIntObjectMap<Set<IBackupModelInfo>> _modelInfo2directChangeCommentsAndPredecessors = new TIntObjectHashMap<>(); // already calculated missing model versions for a given model


	public ChangeCommentResolver(List<IBackupModelInfo> modelInfos, List<IChangeComment> changeComments) {
		_modelInfos = modelInfos;
		_changeComments = changeComments;
	}
	
	public List<IBackupModelInfo> getMissingModelInfos(List<IBackupModelInfo> selectedModelInfos, IProgressMonitor monitor) {
		// A selection as large as the full list is taken to contain everything, so nothing can be
		// missing.
		if (_modelInfos.size() == selectedModelInfos.size()) return Collections.emptyList();

		// Twenty ticks in total: the first loop claims about ten, then setWorkRemaining(10) hands
		// the rest to the removal loop.
		SubMonitor subMonitor = SubMonitor.convert(monitor,20);
		TreeMap<Integer, IBackupModelInfo> resultMap = new TreeMap<>();
		int numberOfElements = 0;
		// With 25 selected infos one tick covers 3 of them, so split(1) runs at elements 0, 3,
		// ..., 24, nine times.
		int numberOfElementsInOneMonitorTick = selectedModelInfos.size()/10+1; // spend the first half of the progress doing the work.
		for (IBackupModelInfo modelInfo: selectedModelInfos) {
			// A selected version already in the result was added by an earlier walk, which also
			// queued it, so it is not walked again; keys are minor versions, so duplicates
			// collapse.
			if (!resultMap.containsKey(modelInfo.getMinorVersion())) getMissingModelInfo(modelInfo).forEach(e -> resultMap.put(e.getMinorVersion(), e));
			if (numberOfElements % numberOfElementsInOneMonitorTick == 0) subMonitor.split(1);
			numberOfElements++;
		}
		subMonitor.setWorkRemaining(10);
		numberOfElements = 0;
		for(IBackupModelInfo modelInfo: selectedModelInfos) {
			resultMap.remove(Integer.valueOf(modelInfo.getMinorVersion())); // this association will of course never be part of the result
			if (numberOfElements % numberOfElementsInOneMonitorTick == 0) subMonitor.split(1);
			numberOfElements++;
		}
		// Values come out in ascending minor-version order because resultMap is a TreeMap.
		return new ArrayList<IBackupModelInfo>(resultMap.values());
	}
	
	private Collection<IBackupModelInfo> getMissingModelInfo(IBackupModelInfo modelInfo) {
		int sequenceNr = modelInfo.getMinorVersion();
		// Computed at most once per minor version; later infos with the same version reuse the
		// stored set.
		if (! _successionNumber2calculatedModelVersions.containsKey(sequenceNr))
			_successionNumber2calculatedModelVersions.put(sequenceNr, calculateAllMissingModelVersionsFormodelInfo(modelInfo));
		return _successionNumber2calculatedModelVersions.get(sequenceNr);
	}
	
	private Set<IBackupModelInfo> calculateAllMissingModelVersionsFormodelInfo(IBackupModelInfo modelInfo) { // initial entry method
		TIntHashSet alreadyVisitedSequenceNumbers = new TIntHashSet();
		// Ordered by minor version, so two infos with the same version count as one result.
		TreeSet<IBackupModelInfo> result = new TreeSet<>(new ModelSequenceCompator());
		Collection<IBackupModelInfo> missing;
		// The walk starts from the given info itself, so it can land in its own result if a chain
		// of targets leads back to its version; getMissingModelInfos drops selected versions at
		// the end.
		Deque<IBackupModelInfo> queue = new ArrayDeque<>(Collections.singleton(modelInfo));
		while (!queue.isEmpty()) {
			IBackupModelInfo modelInfoToProcess = queue.poll();
			int sequenceNrToProcess = modelInfoToProcess.getMinorVersion();
			// add returns false for a version already seen, which stops cycles between comment
			// targets.
			if (alreadyVisitedSequenceNumbers.add(sequenceNrToProcess)) {
				missing = _successionNumber2calculatedModelVersions.get(sequenceNrToProcess); 
				if (missing == null) { // missing results not yet calculated
					missing = getDirectChangeCommentsAndPredecessors(modelInfoToProcess);
					addMissingmodelInfosToResultAndQueue(missing,alreadyVisitedSequenceNumbers,result,false,queue);
				} else { // missingModelInfos already processed, so all subcases can be ignored as well (including the ones that may have introduced them)
					addMissingmodelInfosToResultAndQueue(missing,alreadyVisitedSequenceNumbers,result,true,queue); 
				}
			}
		}
		return result;
	}

	private void addMissingmodelInfosToResultAndQueue(Collection<IBackupModelInfo> currentMissingModelInfos,
			TIntHashSet alreadyVisitedSequenceNumbers, 
			Set<IBackupModelInfo> allCalculatedMissingModelInfos, 
			boolean addAsAlreadyVisited, Deque<IBackupModelInfo> queue) {
		for (IBackupModelInfo missingModelInfo: currentMissingModelInfos) {
			if (addAsAlreadyVisited) alreadyVisitedSequenceNumbers.add(missingModelInfo.getMinorVersion()); // ensure that value is not visited (again) because it has already been calculated
			// Membership goes through the set's comparator, so an info whose minor version is
			// already present is neither added nor queued again, even when it is a different
			// object.
			if (!allCalculatedMissingModelInfos.contains(missingModelInfo)) { 
				// Side effect on the shared info object: every info that enters any result is
				// flagged.
				missingModelInfo.setChangeCommentRelevant(true);
				allCalculatedMissingModelInfos.add(missingModelInfo);
				queue.add(missingModelInfo); // its own change comments are followed in turn, unless it is already visited
			}
		}
	}
	
	private Collection<IBackupModelInfo> getDirectChangeCommentsAndPredecessors(IBackupModelInfo modelInfo) {
		Set<IBackupModelInfo> cached = _modelInfo2directChangeCommentsAndPredecessors.get(modelInfo.getMinorVersion());
		if (cached != null) return cached;
		
		Set<String> changeCommentUUIDs = getModelUUIDsOfChangeComments(modelInfo);

		// A version with no covering comment is cached as empty, without building the UUID and
		// predecessor maps.
		if (changeCommentUUIDs.isEmpty()) {
			_modelInfo2directChangeCommentsAndPredecessors.put(modelInfo.getMinorVersion(), Collections.emptySet());
			return Collections.emptySet();
		}
		
		initializeModelInfoCaches();

		// UUIDs that match no known model info are dropped.
		Set<IBackupModelInfo> targetModelInfos = changeCommentUUIDs.stream()
				.map(uuid -> _modelUUID2modelInfo.get(uuid))
				.filter(i -> i != null)
				.collect(Collectors.toSet());
		
		// Each target also pulls in its next lower version. With stored versions 3, 5 and 9 and
		// targets 5 and 9, version 3 is added, while 5 is already a target.
		targetModelInfos.addAll(getPredecessors(targetModelInfos));
		
		_modelInfo2directChangeCommentsAndPredecessors.put(modelInfo.getMinorVersion(),targetModelInfos);
		
		return targetModelInfos;
	}
	
	private void initializeModelInfoCaches() {
		// Runs once; a non-null UUID map means the predecessor map exists too.
		if(_modelUUID2modelInfo != null) return;

		_modelUUID2modelInfo = new HashMap<String,IBackupModelInfo>(calculateTargetHashSetSize(_modelInfos));
		// An info sharing its minor version with one added earlier is left out of this set, so it
		// gets no predecessor entry.
		TreeSet<IBackupModelInfo> orderedModelInfo = new TreeSet<>(new ModelSequenceCompator());
		for (IBackupModelInfo modelInfo: _modelInfos) {
			// If two infos share a UUID, the later one in the list wins.
			_modelUUID2modelInfo.put(modelInfo.getModelUUID(), modelInfo); 
			orderedModelInfo.add(modelInfo);
		}
		_modelInfo2predecessorModelInfo = new HashMap<IBackupModelInfo,IBackupModelInfo>(calculateTargetHashSetSize(_modelInfos)); // same capacity constraints apply here
		IBackupModelInfo predecessor = null;
		// Ascending order makes each entry point to the info before it: versions 3, 5 and 9 give
		// 3→null, 5→3 and 9→5.
		for(IBackupModelInfo currentInfo: orderedModelInfo) {
			_modelInfo2predecessorModelInfo.put(currentInfo, predecessor);
			predecessor = currentInfo;
		}
	}

	private Set<String> getModelUUIDsOfChangeComments(IBackupModelInfo modelToSearchCommentsFor) {
		NavigableMap<Range, IChangeComment> targetComments = getTargetChangeComments(modelToSearchCommentsFor);
		Set<String> resultSet = new HashSet<>(calculateTargetHashSetSize(targetComments));
		targetComments.values().stream().forEach(comment -> resultSet.add(comment.getModelVersionUUID()));
		return resultSet;
	}
	
	private NavigableMap<Range, IChangeComment> getTargetChangeComments(IBackupModelInfo modelInfo) {
		NavigableMap<Range, IChangeComment> commentsByRange = getChangeCommentsByRange();
		NavigableMap<Range, IChangeComment> rangeHits = new TreeMap<>();
		// Every range is scanned. A range covers a version when from <= version <= to with both
		// ends included, so [4,7] matches versions 4 through 7.
		List<Range> ranges = new ArrayList<>(commentsByRange.keySet());
		for (Range range: ranges) {
			if (range.getFrom() <= modelInfo.getMinorVersion() && range.getTo() >= modelInfo.getMinorVersion()) {
				rangeHits.put(range, commentsByRange.get(range));
			}
		}
		// An empty hit set is replaced by the immutable empty map.
		if (rangeHits.isEmpty()) return Collections.emptyNavigableMap();
		else {
			return rangeHits; // only the ranges that cover the version
		}
	}
	
	private Set<IBackupModelInfo> getPredecessors(Set<IBackupModelInfo> targetModelInfos) {
		Set<IBackupModelInfo> predecessors = new HashSet<>();
		for (IBackupModelInfo modelInfo:targetModelInfos) {
			IBackupModelInfo predecessor = _modelInfo2predecessorModelInfo.get(modelInfo);
			// A predecessor already among the targets is not added twice, and the lowest version
			// has none.
			if (predecessor != null && !targetModelInfos.contains(predecessor)) predecessors.add(predecessor);
		}
		return predecessors;
	}
	
	private NavigableMap<Range, IChangeComment> getChangeCommentsByRange() {
		if (_changeCommentsByRange == null) {
			// Comments with the same from and to collapse to one entry, keeping the first in list
			// order.
			_changeCommentsByRange = new TreeMap<Range, IChangeComment>(_changeComments.stream().
					collect(Collectors.toMap(Range::new, Function.identity(),(r1, r2) -> r1)));
		}
		return _changeCommentsByRange;
	}
	
	// initial capacity large enough to prevent resizes
	private int calculateTargetHashSetSize(Collection<?> contentCollection) {
		// For example, 8 elements give 10; the cast truncates, so 3 elements give 3.
		return (int) (contentCollection.size() * HASHSET_FACTOR);
	}
	
	// initial capacity large enough to prevent resizes
	private int calculateTargetHashSetSize(Map<?, ?> contentCollection) {
		// Same computation, based on the map's entry count.
		return (int) (contentCollection.size() * HASHSET_FACTOR);
	}
	
}
