/*
 * Holds scope-root XMI IDs as a mutable set that can be queried, extended and iterated;
 * getScopeRoots and iterator expose that internal set itself.
 */
package vellavex.mdf.scope;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class ActiveScopeRoots implements Iterable<String> {

	private Set<String> _scopeRoots;

	private ActiveScopeRoots(Set<String> scopeRoots){
		_scopeRoots = scopeRoots;
	}

	public Set<String> getScopeRoots(){
		return _scopeRoots;
	}

	public boolean contains(String xmiid){
		return _scopeRoots.contains(xmiid);
	}

	public int size(){
		return _scopeRoots.size();
	}

	public void add(String scopeRoot){
		_scopeRoots.add(scopeRoot);
	}

	/**
	 * Copies the given set, so later adds here leave the caller's set unchanged; a null argument
	 * throws NullPointerException.
	 */
	public static ActiveScopeRoots build(Set<String> xmiids){
		return new ActiveScopeRoots(new HashSet<>(xmiids));
	}

	public static ActiveScopeRoots buildEmpty(){
		return build(new HashSet<>());
	}

	@Override
	public Iterator<String> iterator() {
		return _scopeRoots.iterator();
	}

}
