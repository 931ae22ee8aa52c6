/*
 * Checks which action the simple agents choose, and the episode counters of ValueAgent through a
 * minimal subclass whose own methods return fixed values.
 */
package agent;

import static org.junit.jupiter.api.Assertions.*;

import environnement.Action;
import environnement.Action2D;
import environnement.Etat;
import environnement.Etat2D;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

class AgentTest {

	private Etat etat = new Etat2D(0, 0, 1, 1);

	/** tient lieu du ValueAgent de l'appelant */
	static class Valeur extends ValueAgent {
		public Action getAction(Etat e) { return Action2D.NONE; }
		public List<Action> getPolitique(Etat e) { return List.of(); }
		public double getValeur(Etat e) { return 0; }
	}

	@Test
	void agentsSimples() {
		assertEquals(Action2D.OUEST, new GoWestAgent().getAction(etat));
		AgentManuel manuel = new AgentManuel();
		// A manual agent answers NONE until setAction is called.
		assertEquals(Action2D.NONE, manuel.getAction(etat));
		manuel.setAction(Action2D.SUD);
		assertEquals(Action2D.SUD, manuel.getAction(etat));
	}

	@Test
	void episodesDuValueAgent() {
		Valeur agent = new Valeur();
		AtomicInteger notifications = new AtomicInteger();
		agent.addObserver((o, arg) -> notifications.incrementAndGet());
		agent.setEpisodeNb(5);
		agent.setNbpasparepisode(7);
		agent.reset();
		assertEquals(0, agent.getEpisodeNb());
		assertEquals(0, agent.getNbpasparepisode());
		// After reset the minimum bound is above the maximum.
		assertTrue(agent.getVmin() > agent.getVmax());
		// reset notifies the observers once; the lambda counts the calls.
		assertEquals(1, notifications.get());

		agent.setEpisodeNb(3);
		agent.setNbpasparepisode(4);
		// startEpisode zeroes the step count but keeps the episode number; endEpisode then adds
		// one to it, taking 3 to 4.
		agent.startEpisode();
		assertEquals(0, agent.getNbpasparepisode());
		assertEquals(3, agent.getEpisodeNb());
		agent.endEpisode();
		assertEquals(4, agent.getEpisodeNb());
	}

}
