/*
 * Builds a random tree of `size` nodes (for size of at least 1) and counts it. Each node draws an
 * exponential branch count, scatters its other size-1 nodes uniformly over that many slots, and
 * recurses on each non-empty slot. Empty slots stay null. main prints the node total and the
 * cherry total.
 */
package me.bralavex;

import java.util.Random;

public class CherryTree {
	private static Random rand = new Random();

	public CherryTree[] subtrees;
	public boolean hasCherry = false;

	public CherryTree(int size, double lambda, double cherryFraction, int height) {
		// exponentially distributed branch count, clamped to [1, Integer.MAX_VALUE]
		long value = Math.round(Math.log(1-Math.random()) / -lambda);
		int branches = value > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int)value;
		branches = branches <= 1 ? 1 : branches;
		
		int[] urns = new int[branches];
		subtrees = new CherryTree[branches];
		
		// Size-1 because this node counts itself, so 67 leaves 66 to scatter.
		for(int i = 0; i < size - 1; i++) {
			int urn = rand.nextInt(branches);
			urns[urn]++;
		}
		
		for(int i = 0; i < branches; i++) {
			if(urns[i] > 0)
				subtrees[i] = new CherryTree(urns[i], lambda, cherryFraction, height + 1);
		}
		
		if(rand.nextDouble() < cherryFraction) {
			hasCherry = true;
		}
	}
	
	public static void main(String[] args) {
		CherryTree ct = new CherryTree(67, 0.2, 0.2, 0);
		
		System.out.println(sizeCheck(ct));
		System.out.println(collectCherries(ct));
	}

	private static int sizeCheck(CherryTree ct) {
		if(ct == null)
			return 0;
		
		int result = 0;
		
		// Null slots return 0, so the total matches the constructor's size.
		for(CherryTree st : ct.subtrees) {
			result += sizeCheck(st);
		}
		
		return result + 1;
	}

	private static int collectCherries(CherryTree ct) {
		if(ct == null)
			return 0;
		
		int result = 0;
		
		for(CherryTree st : ct.subtrees) {
			result += collectCherries(st);
		}
		
		return result + (ct.hasCherry ? 1 : 0);
	}
}
