/*
 * Tests CherryTree through its main method, its subtrees field and, via reflection, a static
 * collectCherries method that counts cherry nodes.
 */
package me.bralavex;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import org.junit.Test;

public class CherryTreeTest {
	@Test
	public void mainPrintsSize() {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// Standard output goes to a buffer so main's lines can be read back, and the finally block
		// restores it even if main throws.
		System.setOut(new PrintStream(buf));
		try {
			CherryTree.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		// Splitting on \R accepts any line break; the first line must be exactly 67 and the second
		// a count from 0 to 67.
		String[] lines = buf.toString().split("\\R");
		assertEquals("67", lines[0]);
		int cherries = Integer.parseInt(lines[1]);
		assertTrue(cherries >= 0 && cherries <= 67);
	}

	@Test
	public void smallSizeYieldsLoneNode() {
		// Both size 1 and size 0 are expected to leave every subtree slot null.
		for(int size : new int[] {1, 0}) {
			for(CherryTree st : new CherryTree(size, 0.2, 0.2, 0).subtrees)
				assertNull(st);
		}
	}

	@Test
	public void collectCherriesCountsCherryNodes() throws Exception {
		Method collect = CherryTree.class.getDeclaredMethod("collectCherries", CherryTree.class);
		collect.setAccessible(true);
		// With the third argument at 1.0 all 40 nodes should count as cherries, and at 0.0 none
		// should.
		assertEquals(40, collect.invoke(null, new CherryTree(40, 0.2, 1.0, 0)));
		assertEquals(0, collect.invoke(null, new CherryTree(40, 0.2, 0.0, 0)));
	}
}
