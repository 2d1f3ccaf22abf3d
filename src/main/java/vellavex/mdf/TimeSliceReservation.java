/*
 * Pairs a reservation owner id with a sequence number and gives value equality over both fields.
 * Sequence -1 is what both head factories use, with a shared null-owner instance or a new one per
 * owner.
 */
package vellavex.mdf;

public class TimeSliceReservation {
	
	private String _reservationOwnerId;
	private long _sequenceNumber = -1;
	
	public TimeSliceReservation( String reservationOwnerId, long sequenceNumber ) {		
		_reservationOwnerId = reservationOwnerId;		
		_sequenceNumber = sequenceNumber;
	}
	
	public String getReservationOwnerId() {
		return _reservationOwnerId;
	}
	
	public long getSequenceNumber() {
		return _sequenceNumber;
	}
	
	/**
	 * Shared instance with a null owner and sequence -1; it equals any other reservation holding
	 * the same two values.
	 */
	private static TimeSliceReservation reservationForHead = new TimeSliceReservation(null, -1);
	public static final TimeSliceReservation getReservationForHead() {
		return reservationForHead;
	}
	
	public static final TimeSliceReservation getReservationForHead(String reservationOwnerId) {
		return new TimeSliceReservation(reservationOwnerId, -1);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((_reservationOwnerId == null) ? 0 : _reservationOwnerId.hashCode());
		// Folds the 64-bit sequence into an int by XOR of its high and low halves, as
		// Long.hashCode does; for -1 the halves cancel and give 0.
		result = prime * result + (int) (_sequenceNumber ^ (_sequenceNumber >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		TimeSliceReservation other = (TimeSliceReservation) obj;
		// Owner ids compare null-safely, so two null owners count as equal.
		if (_reservationOwnerId == null) {
			if (other._reservationOwnerId != null)
				return false;
		} else if (!_reservationOwnerId.equals(other._reservationOwnerId))
			return false;
		if (_sequenceNumber != other._sequenceNumber)
			return false;
		return true;
	}
}
