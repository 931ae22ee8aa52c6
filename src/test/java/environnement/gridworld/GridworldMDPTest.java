/*
 * Checks GridworldMDP on the 4-wide, 3-high book grid and on one-row grids built from strings:
 * reachable cells, allowed actions, absorbing cells, transition probabilities and rewards.
 */
package environnement.gridworld;

import static org.junit.jupiter.api.Assertions.*;

import environnement.Action2D;
import environnement.Etat;
import environnement.Etat2D;
import environnement.IllegalActionException;
import environnement.MDP;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class GridworldMDPTest {

	private GridworldMDP mdp = GridworldMDP.getBookGrid();

	/**
	 * Equality looks only at x and y, so these states match the model's own.
	 */
	private Etat etat(int x, int y) {
		return new Etat2D(x, y, 4, 3);
	}

	@Test
	void modeleDeLaGrille() {
		List<Etat> accessibles = mdp.getEtatsAccessibles();
		assertEquals(11, accessibles.size());
		assertEquals(12, mdp.getNbEtats());
		assertFalse(accessibles.contains(etat(1, 1)));
		assertEquals(etat(0, 2), mdp.getEtatInit());
		assertEquals(List.of(Action2D.NORD, Action2D.SUD, Action2D.EST, Action2D.OUEST), mdp.getActionsPossibles(etat(0, 0)));
		assertTrue(mdp.getActionsPossibles(etat(1, 1)).isEmpty());
		assertTrue(mdp.getActionsPossibles(etat(3, 1)).isEmpty());
		assertTrue(mdp.estAbsorbant(etat(3, 0)));
		assertFalse(mdp.estAbsorbant(etat(0, 0)));

		GridworldMDP petite = new GridworldMDP(new String[][] {{"S", "."}});
		assertTrue(petite.estBut(1, 0));
		assertFalse(petite.estBut(0, 0));
	}

	@Test
	void transitions() throws Exception {
		MDP modele = mdp;
		// (2,1): NORD vers (2,0), cotes (3,1) et (1,1) qui est un "#"
		Map<Etat, Double> nord = modele.getEtatTransitionProba(etat(2, 1), Action2D.NORD);
		assertEquals(3, nord.size());
		assertEquals(0.8, nord.get(etat(2, 0)), 1e-9);
		assertEquals(0.1, nord.get(etat(3, 1)), 1e-9);
		// The side move into the wall at (1,1) leaves the agent in place, so its 0.1 lands on
		// (2,1): 0.8 + 0.1 + 0.1 = 1.
		assertEquals(0.1, nord.get(etat(2, 1)), 1e-9);

		// coin (0,2): OUEST et SUD sortent de la grille, leurs parts restent sur place
		Map<Etat, Double> ouest = modele.getEtatTransitionProba(etat(0, 2), Action2D.OUEST);
		assertEquals(2, ouest.size());
		// OUEST (0.8) and the side move SUD (0.1) both leave the grid, so their shares add up to
		// 0.9 on (0,2); the other side move, NORD, puts 0.1 on (0,1).
		assertEquals(0.9, ouest.get(etat(0, 2)), 1e-9);
		assertEquals(0.1, ouest.get(etat(0, 1)), 1e-9);

		// An absorbing cell has no successor.
		assertTrue(modele.getEtatTransitionProba(etat(3, 0), Action2D.NORD).isEmpty());
		assertThrows(IllegalActionException.class, () -> modele.getEtatTransitionProba(etat(0, 0), Action2D.NONE));
		assertThrows(IllegalActionException.class, () -> modele.getEtatTransitionProba(etat(1, 1), Action2D.NORD));
	}

	@Test
	void recompenses() throws Exception {
		mdp.setRecompenseEtatNormal(-0.04);
		// Entering (3,0) gives that cell's reward of 1.0; a plain move gives the value set just
		// above.
		assertEquals(1.0, mdp.getRecompense(etat(2, 0), Action2D.EST, etat(3, 0)));
		assertEquals(-0.04, mdp.getRecompense(etat(0, 0), Action2D.EST, etat(1, 0)));

		GridworldMDP decimale = new GridworldMDP(new String[][] {{"S", "0.5"}});
		// A numeric cell string is read as that cell's reward, and the cell does not become
		// absorbing.
		assertEquals(0.5, decimale.getRecompense(new Etat2D(0, 0, 2, 1), Action2D.EST, new Etat2D(1, 0, 2, 1)));
		assertFalse(decimale.estAbsorbant(new Etat2D(1, 0, 2, 1)));

		assertEquals(10.0, GridworldMDP.getBridgeGrid().getRecompenseMax());
	}

}
